/*
 * Sets the colour of an activity window's status bar.
 */
package com.bravora.commonutils.utils;

import android.app.Activity;

/**
 * Status bar colouring.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
