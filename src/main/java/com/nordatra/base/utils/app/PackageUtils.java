/*
 * Reads the running app's package name, version name and display label from its Context and
 * PackageManager.
 */
package com.nordatra.base.utils.app;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package facts.
 */
public class PackageUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup gives an empty version name instead of an exception.
            return "";
        }
    }

    public static String getAppName(Context context) {
        // The label is resolved through the PackageManager.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
