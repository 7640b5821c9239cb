/*
 * Opens each legal document in BaseCommonH5Activity, passing null as the third argument. Each call
 * reads the URL from the ODM settings again through getJaMe(), so a changed setting applies to the
 * next call.
 */
package com.dalvafen.modulelogin.business.protocol;

import android.content.Context;

import com.bravora.commonutils.odm.JAODMManager;
import com.dalvafen.device.cloud.activity.BaseCommonH5Activity;

/**
 * Opens the legal documents, whose URLs the settings give.
 */
public class ProtocolUtil {

    public static void showPrivacyPolicy(Context context) {
        BaseCommonH5Activity.startActivity(context, JAODMManager.mJAODMManager.getJaMe().privacyPolicyUrl, null);
    }

    public static void showPersonalInfoCollectionList(Context context) {
        BaseCommonH5Activity.startActivity(context, JAODMManager.mJAODMManager.getJaMe().personalInfoCollectionUrl, null);
    }

    public static void showThirdPartySharedInfoList(Context context) {
        BaseCommonH5Activity.startActivity(context, JAODMManager.mJAODMManager.getJaMe().thirdPartySharedInfoUrl, null);
    }
}
