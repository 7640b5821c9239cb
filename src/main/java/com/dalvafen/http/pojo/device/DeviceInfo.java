package com.dalvafen.http.pojo.device;

/**
 * One device of an account, as the backend sends it.
 */
public class DeviceInfo {

    private long device_id;
    private String eseeid;
    private String nickname;
    /** How many accounts the device may be shared with. */
    private int share_limit;

    public long getDevice_id() {
        return device_id;
    }

    public String getEseeid() {
        return eseeid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getShare_limit() {
        return share_limit;
    }
}
