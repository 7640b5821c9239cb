package com.bravora.modulesrc;

/**
 * Ids of the shared strings.
 */
public class SrcStringManager {
    public static final int SRC_Person_store = R.string.SRC_Person_store;
    public static final int SRC_Person_Homepage = R.string.SRC_Person_Homepage;
    public static final int SRC_Person_support = R.string.SRC_Person_support;
    public static final int SRC_Person_free_gift = R.string.SRC_Person_free_gift;
    public static final int SRC_Person_4G_data_plan = R.string.SRC_Person_4G_data_plan;
    public static final int SRC_setting = R.string.SRC_setting;
    public static final int SRC_me_Cloud_Code_Activation = R.string.SRC_me_Cloud_Code_Activation;
    public static final int SRC_me_Demo_center = R.string.SRC_me_Demo_center;
    public static final int SRC_person_privacy_set = R.string.SRC_person_privacy_set;
    public static final int SRC_person_privacyPolicy = R.string.SRC_person_privacyPolicy;
    public static final int SRC_add_Configure_APN = R.string.SRC_add_Configure_APN;
    public static final int SRC_version = R.string.SRC_version;
    public static final int SRC_help = R.string.SRC_help;
    public static final int SRC_me_help = R.string.SRC_me_help;
    public static final int SRC_me_version_getting = R.string.SRC_me_version_getting;
    public static final int SRC_me_version_failure = R.string.SRC_me_version_failure;
    public static final int SRC_confirm = R.string.SRC_confirm;
    public static final int SRC_me_version_downloadedAndInstall = R.string.SRC_me_version_downloadedAndInstall;
    public static final int SRC_cloud_install_now = R.string.SRC_cloud_install_now;
    public static final int SRC_cancel = R.string.SRC_cancel;
    public static final int SRC_download_complete = R.string.SRC_download_complete;
    public static final int SRC_click_install = R.string.SRC_click_install;
    public static final int SRC_me_version_latest = R.string.SRC_me_version_latest;
}
