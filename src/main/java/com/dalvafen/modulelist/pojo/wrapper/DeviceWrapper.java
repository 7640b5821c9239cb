package com.dalvafen.modulelist.pojo.wrapper;

import android.content.Context;

import com.dalvafen.http.pojo.device.DeviceInfo;

/**
 * One device of the account's list.
 */
public class DeviceWrapper {

    private final DeviceInfo mInfo;

    public DeviceWrapper(DeviceInfo info) {
        mInfo = info;
    }

    public String getUID() {
        return mInfo.getEseeid();
    }

    public DeviceInfo getInfo() {
        return mInfo;
    }

    /** How many accounts this device may be shared with (its own limit). */
    public int getShareDeviceLimitCount(Context context) {
        return mInfo.getShare_limit();
    }
}
