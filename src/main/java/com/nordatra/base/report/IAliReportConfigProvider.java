package com.nordatra.base.report;

import com.nordatra.base.report.ali.AliReportConfig;

/**
 * Supplies the ALI reporter's log-service settings and the folder its clients keep logs in.
 */
public interface IAliReportConfigProvider {

    /** The settings at hand now, or null. */
    AliReportConfig provideAliConfigSync();

    /** Fetches fresh settings and hands them (or null) to the callback. */
    void provideAliConfigAsync(String logStore, String operation, ConfigCallback callback);

    String provideAliPersistentFilePath();

    interface ConfigCallback {
        void onConfig(String logStore, String operation, AliReportConfig config);
    }
}
