package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravora.commonutils.router.RouterUtil;

/**
 * The user's habits kept across launches, in SharedPreferences.
 */
public class HabitCache {

    private static SharedPreferences prefs() {
        return RouterUtil.getApp().getSharedPreferences("habit_cache", Context.MODE_PRIVATE);
    }

    /** The version whose upgrade prompt an automatic check has shown. */
    public static void setUpgradeShowedVersion(String version) {
        prefs().edit().putString("upgrade_showed_version", version).apply();
    }

    public static String getUpgradeShowedVersion() {
        return prefs().getString("upgrade_showed_version", null);
    }
}
