/*
 * Supplies the log-service settings by parsing a JSON asset into AliReportConfig. It also names
 * the directory under the app's files dir where the clients keep their logs. The async method
 * reads the asset on the calling thread and calls back at once with the same result as the sync
 * one.
 */
package com.dalvafen.eseecloud30;

import android.content.Context;

import com.nordatra.base.log.JALog;
import com.nordatra.base.report.IAliReportConfigProvider;
import com.nordatra.base.report.ali.AliReportConfig;
import com.nordatra.base.report.support.ReportInnerUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The log-service settings of the app, read from the settings file in assets; the clients keep
 * their logs in the files dir.
 */
public class AssetsAliReportConfigProvider implements IAliReportConfigProvider {

    static final String SETTINGS_FILE = "ali_report_config.json";

    private final Context mContext;

    public AssetsAliReportConfigProvider(Context context) {
        // Keeping only the application context means holding the provider does not keep a passed
        // Activity alive.
        mContext = context.getApplicationContext();
    }

    @Override
    public AliReportConfig provideAliConfigSync() {
        try (InputStream in = mContext.getAssets().open(SETTINGS_FILE)) {
            return ReportInnerUtils.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), AliReportConfig.class);
        } catch (IOException e) {
            JALog.e("AliReportConfig", "cannot read " + SETTINGS_FILE, e);
            return null;
        }
    }

    @Override
    public void provideAliConfigAsync(String logStore, String operation, ConfigCallback callback) {
        callback.onConfig(logStore, operation, provideAliConfigSync());
    }

    @Override
    public String provideAliPersistentFilePath() {
        // This is a subdirectory named "sls" of the files dir. The path is only built here, not
        // created.
        return new File(mContext.getFilesDir(), "sls").getPath();
    }
}
