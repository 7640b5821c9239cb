package com.dalvafen.http.pojo.share;

import java.util.List;

/**
 * A share of another account's device waiting for this account's answer.
 */
public class ShareInvitation {

    /** The id confirmShareInvitation answers. */
    private String shareConfirmId;
    private long deviceId;
    private String eseeId;
    private String nickname;
    private String fromAccount;
    private String fromUserName;
    private int sharePermission;
    private List<Integer> capabilities;
    private long shareLife;
    /** When the invitation expires, in epoch seconds; 0 or less: never. */
    private long shareLinkExpiration;

    public String getShareConfirmId() {
        return shareConfirmId;
    }
}
