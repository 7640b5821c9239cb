package com.dalvafen.modulelist.pojo.wrapper;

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
}
