/*
 * Keeps the signed-in user's cached fields in the private "user_cache" preferences file behind one
 * lazily built instance that is shared by every caller. Each setter writes a single key. Each
 * getter returns a fixed default when its key has never been written: null for strings, 0 for the
 * login type, and false for the experience plan flag.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravora.commonutils.router.RouterUtil;

/**
 * The logged-in user's cached state, kept in SharedPreferences.
 */
public class UserCache {

    private static final String PREFS = "user_cache";
    /**
     * Volatile lets a thread that passes the unlocked null check see a fully built instance, not
     * one still under construction.
     */
    private static volatile UserCache sInstance;

    private final SharedPreferences mPrefs;

    /**
     * Only getInstance calls this, and it passes the application from RouterUtil.getApp, so the
     * cache never holds an activity.
     */
    private UserCache(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UserCache getInstance() {
        // The first check skips the lock once the instance exists, so later calls cost no
        // synchronisation.
        if (sInstance == null) {
            synchronized (UserCache.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each building an instance.
                if (sInstance == null) {
                    sInstance = new UserCache(RouterUtil.getApp());
                }
            }
        }
        return sInstance;
    }

    public String getAccessToken() {
        // Null until a token has been stored.
        return mPrefs.getString("access_token", null);
    }

    public void setAccessToken(String accessToken) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new value.
        mPrefs.edit().putString("access_token", accessToken).apply();
    }

    public String getUserName() {
        return mPrefs.getString("user_name", null);
    }

    public void setUserName(String userName) {
        mPrefs.edit().putString("user_name", userName).apply();
    }

    public int getLoginType() {
        return mPrefs.getInt("login_type", 0);
    }

    public void setLoginType(int loginType) {
        mPrefs.edit().putInt("login_type", loginType).apply();
    }

    public boolean getAllowExperiencesPlan() {
        return mPrefs.getBoolean("allow_experiences_plan", false);
    }

    public void setAllowExperiencesPlan(boolean allow) {
        mPrefs.edit().putBoolean("allow_experiences_plan", allow).apply();
    }

    public void setBindMail(String mail) {
        mPrefs.edit().putString("bind_mail", mail).apply();
    }

    public void setBindMobile(String mobile) {
        mPrefs.edit().putString("bind_mobile", mobile).apply();
    }

    public void setRegionCode(String regionCode) {
        mPrefs.edit().putString("region_code", regionCode).apply();
    }

    public void setNgwRegionCode(String ngwRegionCode) {
        mPrefs.edit().putString("ngw_region_code", ngwRegionCode).apply();
    }

    public void setPushContinentRegionCode(String code) {
        mPrefs.edit().putString("push_continent_region_code", code).apply();
    }

    public void setPushRegionCode(String code) {
        mPrefs.edit().putString("push_region_code", code).apply();
    }

    public void setEditRegionCodeTotal(int total) {
        mPrefs.edit().putInt("edit_region_code_total", total).apply();
    }

    public void setUserRegisterTime(int registerTime) {
        mPrefs.edit().putInt("user_register_time", registerTime).apply();
    }

    /**
     * The JSON text is stored as given; nothing here parses it.
     */
    public void setUserDevBindTime(String bindTimeJson) {
        mPrefs.edit().putString("user_dev_bind_time", bindTimeJson).apply();
    }
}
