package com.bravora.modulemain.utils;

import android.content.Context;
import android.content.Intent;

import com.bravora.commonutils.router.RouterUtil;
import com.bravora.modulemain.activity.NewVersionActivity;
import com.dalvafen.http.log.stat.EventSourceDefine;
import com.dalvafen.http.log.stat.NewAliStatLog;
import com.dalvafen.http.pojo.user.VersionInfoResp;

/**
 * The app upgrade's steps: shows the new-version prompt and reports each step (prompt, confirm or
 * cancel, download start, success, failure) as a stat event.
 */
public class VersionUpgradeHelper {

    /** Whether the download confirmed last has reported its start. */
    private static boolean sDownloadStarted;

    public static void onVersionUpdate(VersionInfoResp info) {
        report("prompt", "version", info.getVersion());
        Context app = RouterUtil.getApp();
        app.startActivity(new Intent(app, NewVersionActivity.class)
                .putExtra(NewVersionActivity.EXTRA_VERSION, info.getVersion())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void onPromptAnswer(String version, boolean confirm) {
        sDownloadStarted = false;
        report(confirm ? "confirm" : "cancel", "version", version);
    }

    public static void onProgress(int progress) {
        if (!sDownloadStarted) {
            sDownloadStarted = true;
            report("download_start", "progress", progress);
        }
    }

    public static void onDownloadSuccess(String apkPath, boolean isForce, boolean inWiFi) {
        report("download_success", "wifi", inWiFi);
    }

    public static void onDownloadFailed(boolean isForce) {
        report("download_failed", "force", isForce);
    }

    private static void report(String step, String key, Object value) {
        NewAliStatLog log = new NewAliStatLog(EventSourceDefine.APP_UPGRADE, "VersionUpgradeHelper");
        log.putStatItem("step", step);
        log.putStatItem(key, value);
        log.upload();
    }
}
