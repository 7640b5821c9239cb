/*
 * Turns a path into an explicit intent: only the last path segment is kept, and it is matched
 * against the activities in this app's manifest. A Postcard gathers extras into one Intent.
 * Calling navigation with no context adds NEW_TASK and starts the activity from the application.
 */
package com.bravora.commonutils.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

/**
 * Path navigation: "/Module/SomeActivity" opens the activity of that simple name declared in the
 * manifest; the builder's with* calls become intent extras.
 */
public class RouterUtil {

    /** The running application, from the platform's current activity thread. */
    public static Application getApp() {
        // Calls the platform's hidden ActivityThread.currentApplication by reflection; any
        // reflective failure is rethrown as an unchecked IllegalStateException.
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Postcard build(String path) {
        return new Postcard(path);
    }

    public static void navigation(String path) {
        build(path).navigation();
    }

    /** An intent on its way to the activity named by the path. */
    public static class Postcard {
        private final String mPath;
        /**
         * Every with* call adds an extra to this one intent, and the same intent is started by
         * navigation.
         */
        private final Intent mIntent = new Intent();

        Postcard(String path) {
            mPath = path;
        }

        public Postcard withSerializable(String key, Serializable value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Postcard withInt(String key, int value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Postcard withString(String key, String value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            mIntent.putExtra(key, value);
            return this;
        }

        public void navigation() {
            // The application context has no task of its own, so an activity started from it needs
            // NEW_TASK.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            navigation(getApp());
        }

        public void navigation(Context context) {
            // "/Module/SomeActivity" gives "SomeActivity"; a path with no slash gives lastIndexOf
            // -1, plus 1 is 0, so the whole path is used.
            String simpleName = mPath.substring(mPath.lastIndexOf('/') + 1);
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities) {
                    // The leading dot makes the match cover the whole simple name:
                    // "com.x.AwesomeActivity" does not end with ".SomeActivity". If two activities
                    // share a simple name, the first one in manifest order wins.
                    if (info.name.endsWith("." + simpleName)) {
                        mIntent.setClassName(context, info.name);
                        context.startActivity(mIntent);
                        return;
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // This is reached when no activity matches, and also when the package lookup fails,
            // because that exception is swallowed above.
            throw new IllegalArgumentException("No activity for route " + mPath);
        }
    }
}
