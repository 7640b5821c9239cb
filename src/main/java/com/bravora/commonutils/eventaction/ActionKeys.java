/*
 * Groups string event keys by feature (ads, LTE prompts, device commands, album) as nested
 * interfaces whose fields are implicitly public static final constants. A sender and a receiver
 * agree on an event by using the same constant, and events match on the string value, not on the
 * field name.
 */
package com.bravora.commonutils.eventaction;

public interface ActionKeys {
    interface AD{
        /** 加载开屏广告开始 */
        String ACTION_LOAD_SPLASH_AD_START = "action_load_splash_ad_start";
        /** 加载开屏广告结束 */
        String ACTION_LOAD_SPLASH_AD_END = "action_load_splash_ad_end";
        /** 返回到后台 */
        String ACTION_BACK_TO_THE_BACKEND = "action_back_to_the_backend";
    }
    /**
     * These keys cover hiding and showing the 4G prompts on the home tab and in the device list,
     * plus refreshing an item and a finished package load.
     */
    interface Lte{
        /**关闭Lte4G提醒View**/
        String ACTION_CLOSE_LTE_4G_TIP_VIEW = "action_close_lte_4g_tip_view";
        /**展示Lte提醒View在主界面Tab标签**/
        String ACTION_SHOW_LTE_PAY_GUIDE_IN_HOME_TAB = "action_show_lte_pay_guide_in_home_tab";
        String ACTION_SHOW_LTE_RECHARGE_GUIDE_IN_HOME_TAB = "action_show_lte_recharge_guide_in_home_tab";
        String ACTION_SHOW_LTE_PREFERENTIAL_GUIDE_IN_HOME_TAB = "action_show_lte_preferential_guide_in_home_tab";
        /**在设备列表底部显示4G权益相关信息**/
        String ACTION_SHOW_LTE_TIPS_IN_DEVICE_LIST_BOTTOM = "action_show_lte_tips_in_device_list_bottom";
        String ACTION_LTE_REFRESH_ITEM = "action_lte_refresh_item";

        String ACTION_LOAD_LTE_PACKAGE_SUCCESS = "action_load_lte_package_success";
    }

    /**
     * The good-review keys use review in the singular in their values while the field names say
     * REVIEWS, so listeners must compare against the constant, not a hand-typed string.
     */
    interface DeviceCommand {
        /**关闭好评提醒View**/
        String ACTION_CLOSE_GOOD_REVIEWS_TIP_VIEW = "action_close_good_review_tip_view";
        /**展示好评提醒View**/
        String ACTION_SHOW_SLOT_GOOD_REVIEWS_TIP_VIEW = "action_show_slot_good_review_tip_view";
        String ACTION_HIDE_SLOT_GOOD_REVIEWS_TIP_VIEW = "action_hide_slot_good_review_tip_view";
        String ACTION_DELETE_DEVICE = "action_delete_device";
        //刷新完成
        String ACTION_REFRESH_COMPLETE = "action_refresh_complete";

        String ACTION_MATCH_CHANNEL_RESULT = "action_match_channel_result";
        //隐藏设备离线推送消息
        String HIDE_OFFLINE_MSG_EVENT = "hide_offline_msg_event";

        String PRIVATE_MODE_CHANGE = "private_mode_change";
    }

    /** 相册相关事件Key */
    interface Photos {
        /** 相册当前设备更新 */
        String ACTION_PHOTO_CHANGE = "action_photo_change";
    }
}
