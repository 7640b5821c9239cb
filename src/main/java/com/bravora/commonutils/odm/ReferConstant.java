package com.bravora.commonutils.odm;

/**
 * Launch-source tracking: REFER_FROM is the extra key, the enum constants carry its value.
 */
public class ReferConstant {

    public static final String REFER_FROM = "refer_from";

    /** Sources of the cloud store page. */
    public enum CloudStoreV03 {
        REFER_PERSONAL_CENTER("personal_center");

        public final String referTag;

        CloudStoreV03(String referTag) {
            this.referTag = referTag;
        }
    }

    /** Sources of the help centre page. */
    public enum HelpCenter {
        REFER_PERSONAL_HELP_SERVICE("personal_help_service");

        public final String referTag;

        HelpCenter(String referTag) {
            this.referTag = referTag;
        }
    }
}
