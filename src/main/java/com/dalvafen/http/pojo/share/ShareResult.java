package com.dalvafen.http.pojo.share;

/**
 * The answer an account gave to a share of this account's device.
 */
public class ShareResult {

    private long shareId;
    private String eseeId;
    private String nickname;
    private String toAccount;
    private String toUserName;
    /** 0 pending, 1 accepted, 2 refused. */
    private int confirmStatus;

    public String getToAccount() {
        return toAccount;
    }

    public int getConfirmStatus() {
        return confirmStatus;
    }
}
