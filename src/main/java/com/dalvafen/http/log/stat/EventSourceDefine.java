/*
 * String event ids passed to NewAliStatLog. PAGE_VIEW is the one GlobalPVStsLog uses when it
 * reports how long a page was shown.
 */
package com.dalvafen.http.log.stat;

/**
 * Event ids of the stat logs (NewAliStatLog).
 */
public class EventSourceDefine {

    public static final String ENTER_SHARING_RECORD_PAGE = "enter_sharing_record_page";
    public static final String MY_CLICK_SCROLLING = "my_click_scrolling";
    public static final String PAGE_VIEW = "page_view";
    public static final String APP_UPGRADE = "app_upgrade";
}
