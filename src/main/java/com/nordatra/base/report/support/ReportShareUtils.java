/*
 * Keeps report-module strings in one private SharedPreferences file; initialize must run before
 * getString or putString, since both read the static field it sets.
 */
package com.nordatra.base.report.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The report module's SharedPreferences.
 */
public class ReportShareUtils {

    private static SharedPreferences sPrefs;

    public static void initialize(Context context) {
        sPrefs = context.getApplicationContext().getSharedPreferences("ja_report", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // An absent key yields null.
        return sPrefs.getString(key, null);
    }

    public static void putString(String key, String value) {
        sPrefs.edit().putString(key, value).apply();
    }
}
