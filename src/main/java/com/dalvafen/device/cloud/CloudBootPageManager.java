package com.dalvafen.device.cloud;

import com.dalvafen.http.pojo.user.LoginUserInfo;

/**
 * Cloud storage boot page, offered after a device is bound.
 */
public class CloudBootPageManager {

    /** The latest time, epoch seconds, at which the account bound a device; 0 when none. */
    public static long sLastBindTime;

    public static void parseDeviceLastBindTime(LoginUserInfo info) {
        long last = 0;
        if (info.getDeviceBindTime() != null) {
            for (Long time : info.getDeviceBindTime().values()) {
                last = Math.max(last, time);
            }
        }
        sLastBindTime = last;
    }
}
