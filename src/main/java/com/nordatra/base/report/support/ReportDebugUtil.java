/*
 * Writes debug report lines through JALog.d under the ReportDebug tag; the map variant serializes
 * the map to JSON inside the message supplier.
 */
package com.nordatra.base.report.support;

import com.nordatra.base.log.JALog;

import java.util.Map;

/**
 * Debug reports: written to the log.
 */
public class ReportDebugUtil {

    private static final String TAG = "ReportDebug";

    public static void reportDebug(String content, Map<String, Object> map) {
        JALog.d(TAG, () -> content + " " + ReportInnerUtils.toJson(map));
    }

    public static void reportDebug(String content, String event) {
        JALog.d(TAG, () -> content + " " + event);
    }
}
