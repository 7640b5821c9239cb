package com.bravora.commonutils.helper;

/**
 * Build switches shared by the common utilities.
 */
public class CommonConstant {

    /** Whether pictures and videos are kept in the app's private storage instead of the public gallery. */
    public static final boolean ODM_USE_APP_PRIVATE_STORAGE_DIR = false;
}
