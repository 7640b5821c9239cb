package com.bravora.commonutils.odm;

/**
 * List UI switches of this build.
 */
public class ListConstants {

    /** The app uses the X35 look (its loading dialog among others). */
    public static final boolean X35_STYLE_ENABLED = true;
}
