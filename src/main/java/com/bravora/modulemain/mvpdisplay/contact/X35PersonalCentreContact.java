package com.bravora.modulemain.mvpdisplay.contact;

import androidx.annotation.StringRes;

import com.dalvafen.http.pojo.user.VersionInfoResp;

/**
 * MVP contract of the personal centre page.
 */
public interface X35PersonalCentreContact {

    interface IView {
        void showToast(@StringRes int tipResId);

        void showToast(String tip);

        void showToast(@StringRes int tipResId, boolean longTip);

        void showToast(String tip, boolean longTip);

        void showToast(String tip, boolean longTip, int gravity);

        void checkVersionFailed(String error);

        void newVersionIsReadyInstall(String apkPath, boolean isForce, boolean inWiFi);

        void hasNewVersionCanDownload(VersionInfoResp info, boolean manualCheck);

        void versionAlreadyNewly();

        void versionDownloadProgress(int progress);

        void downloadNewVersionFailed(boolean isForce);

        void handleUnreadMessage(int unreadCount);

        void cloudSupportChange(boolean cloudPre);

        void setCustomerFeedbackReplyStatus(boolean replyNew);
    }
}
