package com.dalvafen.http.pojo.user;

import java.util.Map;

/**
 * The account's bind information: mail, mobile, regions, register time and device bind times.
 */
public class LoginUserInfo {
    private String email;
    private String mobile;
    private String regionCode;
    private String ngwRegionCode;
    private String pushContinentCode;
    private String pushRegionCode;
    private int editRegionCodeTotal;
    /** Epoch seconds, as digits. */
    private String userRegisterTime;
    /** Device id to the epoch second it was bound. */
    private Map<String, Long> deviceBindTime;

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getNgwRegionCode() {
        return ngwRegionCode;
    }

    public String getPushContinentCode() {
        return pushContinentCode;
    }

    public String getPushRegionCode() {
        return pushRegionCode;
    }

    public int getEditRegionCodeTotal() {
        return editRegionCodeTotal;
    }

    public String getUserRegisterTime() {
        return userRegisterTime;
    }

    public Map<String, Long> getDeviceBindTime() {
        return deviceBindTime;
    }
}
