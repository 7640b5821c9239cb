/*
 * Streams a URL into a file in 8 KB chunks and reports whole-percent progress as it goes. The
 * thread ends with onSuccess, with onFailed, or with no callback after cancel. cancel only sets a
 * flag, which the loop checks after each read. The static helper builds the intent for this app's
 * settings page that allows installing unknown sources.
 */
package com.bravora.commonutils.thread;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an APK to a file, reporting the progress in percent; a cancelled download deletes
 * the file and reports nothing more. The listener is called on this thread.
 */
public class AppVersionDownloadThread extends Thread {

    public interface DownloadListener {
        void onProgress(int progress);

        void onSuccess(String apkPath);

        void onFailed();
    }

    private final String mUrl;
    private final File mFile;
    private final DownloadListener mListener;
    /**
     * Volatile makes a cancel from another thread visible to the download loop without locking.
     */
    private volatile boolean mCancelled;

    public AppVersionDownloadThread(String url, File file, DownloadListener listener) {
        mUrl = url;
        mFile = file;
        mListener = listener;
    }

    public void cancel() {
        mCancelled = true;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            // A status other than 200 goes through the same catch as any I/O error, so the file is
            // deleted and onFailed is called.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The value is -1 when the server sends no length; progress then stays 0 for the whole
            // download.
            long total = connection.getContentLengthLong();
            mFile.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(mFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                // The read happens before the cancel check, so after a cancel at most one more
                // chunk is read but not written.
                for (int n; (n = in.read(buffer)) != -1 && !mCancelled; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The multiplication is done in long so large files do not overflow. For
                    // example, done 16384 of total 100000 gives 1638400/100000 = 16. Because of
                    // last, each percentage is reported only once.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        mListener.onProgress(progress);
                    }
                }
            }
            if (mCancelled) {
                // A cancelled run deletes the partial file and makes no callback.
                mFile.delete();
            } else {
                mListener.onSuccess(mFile.getAbsolutePath());
            }
        } catch (IOException e) {
            mFile.delete();
            // A failure caused by the cancel, such as a closed stream, still deletes the file but
            // reports nothing.
            if (!mCancelled) {
                mListener.onFailed();
            }
        }
    }

    /** The settings screen where the user allows this app to install packages. */
    public static Intent startInstallPermissionSettingActivity(Context context, int requestCode) {
        // The intent is only returned; the caller must start it. The "package:" URI opens this
        // app's own entry on that settings page.
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
