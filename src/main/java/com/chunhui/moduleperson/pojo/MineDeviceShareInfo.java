package com.chunhui.moduleperson.pojo;

import android.text.TextUtils;

import com.dalvafen.http.pojo.share.ShareDeviceInfo;

/**
 * One share of the user's own device, as the share record list shows it.
 */
public class MineDeviceShareInfo extends ShareDeviceInfo {

    /** The name a row shows: the user's name, else the account. */
    public String getShowName() {
        return TextUtils.isEmpty(getToUserName()) ? getToAccount() : getToUserName();
    }
}
