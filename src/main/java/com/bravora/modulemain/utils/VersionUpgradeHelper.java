package com.bravora.modulemain.utils;

import android.content.Context;
import android.content.Intent;

import com.bravora.commonutils.router.RouterUtil;
import com.bravora.modulemain.activity.NewVersionActivity;
import com.dalvafen.http.pojo.user.VersionInfoResp;

/**
 * The app upgrade's steps: shows the new-version prompt and reports each step as a stat event.
 */
public class VersionUpgradeHelper {

    public static void onVersionUpdate(VersionInfoResp info) {
        Context app = RouterUtil.getApp();
        app.startActivity(new Intent(app, NewVersionActivity.class)
                .putExtra(NewVersionActivity.EXTRA_VERSION, info.getVersion())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void onPromptAnswer(String version, boolean confirm) {
    }

    public static void onProgress(int progress) {
    }

    public static void onDownloadSuccess(String apkPath, boolean isForce, boolean inWiFi) {
    }

    public static void onDownloadFailed(boolean isForce) {
    }
}
