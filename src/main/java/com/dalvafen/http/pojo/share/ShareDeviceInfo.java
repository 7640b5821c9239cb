package com.dalvafen.http.pojo.share;

import java.io.Serializable;
import java.util.List;

/**
 * One share of a device with another account, as the backend lists it.
 */
public class ShareDeviceInfo implements Serializable {

    private long shareId;
    private long deviceId;
    private String eseeId;
    private long toUserId;
    private String toAccount;
    private String toUserName;
    private int sharePermission;
    private List<Integer> capabilities;
    /** Share life in seconds; 0 or less: no limit. */
    private long shareLife;
    /** When the invitation link expires, in epoch seconds; 0 or less: never. */
    private long shareLinkExpiration;
    /** 0 pending, 1 accepted, 2 refused. */
    private int confirmStatus;

    public long getShareId() {
        return shareId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getEseeId() {
        return eseeId;
    }

    public long getToUserId() {
        return toUserId;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public int getSharePermission() {
        return sharePermission;
    }

    public void setSharePermission(int sharePermission) {
        this.sharePermission = sharePermission;
    }

    public List<Integer> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(List<Integer> capabilities) {
        this.capabilities = capabilities;
    }

    public long getShareLife() {
        return shareLife;
    }

    public void setShareLife(long shareLife) {
        this.shareLife = shareLife;
    }

    public long getShareLinkExpiration() {
        return shareLinkExpiration;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }
}
