package com.bravora.commonutils.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's storage folders. Until {@link #initialize(Context)} runs, the paths hold the literal
 * segment "packName" in place of the app's own folder.
 */
public class FileUtil {

    private static String sRootPath = "/sdcard/Android/data/packName/files";
    private static boolean sExternalDownloadFilesPathInit;

    /** Points every path at the app's own storage: its external files dir, else its files dir. */
    public static void initialize(Context context) {
        File root = context.getExternalFilesDir(null);
        sExternalDownloadFilesPathInit = root != null;
        if (root == null) {
            root = context.getFilesDir();
        }
        sRootPath = root.getAbsolutePath();
    }

    public static boolean isExternalDownloadFilesPathInit() {
        return sExternalDownloadFilesPathInit;
    }

    /** The crash folder, or the file or folder {@code name} inside it ("" for the folder itself). */
    public static String getCrashDir(String name) {
        return new File(sRootPath + "/crash", name).getPath();
    }

    /** Path of a downloaded picture called {@code fileName}; its folder is made if missing. */
    public static String getDownloadImage(String fileName) {
        File dir = new File(sRootPath + "/download/image");
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
