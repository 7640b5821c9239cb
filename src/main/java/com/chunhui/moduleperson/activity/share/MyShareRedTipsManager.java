/*
 * One process-wide holder, reached through getInstance, for the red-dot flag of the personal share
 * manager entry.
 */
package com.chunhui.moduleperson.activity.share;

import androidx.lifecycle.MutableLiveData;

/**
 * Red-dot state of the personal share manager entry.
 */
public class MyShareRedTipsManager {

    private static final MyShareRedTipsManager INSTANCE = new MyShareRedTipsManager();

    /**
     * Starts with no value, so observers get nothing until a caller sets it.
     */
    private final MutableLiveData<Boolean> mPersonalShareManagerRedTips = new MutableLiveData<>();

    public static MyShareRedTipsManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Boolean> getPersonalShareManagerRedTips() {
        return mPersonalShareManagerRedTips;
    }
}
