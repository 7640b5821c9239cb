package com.chunhui.moduleperson.pojo;

/**
 * One row of the share record list: a share (type 7) or the empty text (type 6).
 */
public class DeviceShareItemInfo {

    private final int mItemType;
    private final MineDeviceShareInfo mDeviceShareInfo;
    private final String mText;

    public DeviceShareItemInfo(int itemType, MineDeviceShareInfo deviceShareInfo, String text) {
        mItemType = itemType;
        mDeviceShareInfo = deviceShareInfo;
        mText = text;
    }

    public int getItemType() {
        return mItemType;
    }

    public MineDeviceShareInfo getDeviceShareInfo() {
        return mDeviceShareInfo;
    }

    public String getText() {
        return mText;
    }
}
