/*
 * Provides a static entry point for event reporting. The init methods store the application
 * context, create an Ali-side reporter or an ANS reporter, and run shared setup through
 * ReportShareUtils and EventCommonParamManager. report then routes each event to one or both
 * reporters by its platform string. The super-property, dirty-flag and debug methods forward
 * straight to EventCommonParamManager or ReportDebugUtil. Until an init method runs, getContext
 * returns null and report passes events to no reporter.
 */
package com.nordatra.base.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordatra.base.log.JALog;
import com.nordatra.base.report.ali.AliReportConfig;
import com.nordatra.base.report.ali.AliReporter;
import com.nordatra.base.report.ans.AnsReporter;
import com.nordatra.base.report.event.Event;
import com.nordatra.base.report.support.EventCommonParamManager;
import com.nordatra.base.report.support.ReportDebugUtil;
import com.nordatra.base.report.support.ReportShareUtils;

import java.util.Map;

public class JAReporter {

    /**
     * The application context rather than the one passed in, so holding it statically does not
     * keep a shorter-lived context alive. AliReporter reads it through getContext for its database
     * access.
     */
    private static Context sAppContext;
    private static AnsReporter sAnsReporter;
    private static AliReporter sAliReporter;

    /**
     * 初始化阿里上报
     */

    public static void initAliReporter(@NonNull Context context, @NonNull AliReportConfig config) {
        sAppContext = context.getApplicationContext();
        // Each call builds a new AliReporter, replacing any earlier one held in sAliReporter.
        sAliReporter = new AliReporter(config);
        initBase(context);
    }

    public static void updateAliConfig(AliReportConfig config) {
        if (sAliReporter == null) {
            throw new IllegalStateException("请先调用initAliReporter方法进行初始化");
        }

        sAliReporter.updateConfig(config);
    }

    /**
     * 初始化 ANS 上报
     */

    public static void initAnsReporter(@NonNull Context context) {
        //初始化上下文
        sAppContext = context.getApplicationContext();
        sAnsReporter = new AnsReporter();
        initBase(context);
    }

    public static void initAliReporter(@NonNull Context context, @Nullable IAliReportConfigProvider configProvider) {
        sAppContext = context.getApplicationContext();
        // The reporter starts with no config. initAliConfig then binds the provider, which fetches
        // a config synchronously and applies it only if it is present and unexpired. A literal
        // null second argument is ambiguous between the two initAliReporter overloads and needs a
        // cast.
        sAliReporter = new AliReporter(null);
        initBase(context);
        initAliConfig(configProvider);
    }

    private static void initBase(Context context) {
        //进行share初始化
        ReportShareUtils.initialize(context);
        EventCommonParamManager.updateTransID();
        EventCommonParamManager.updateAliSuperPropertyFromSP();
    }

    private static void initAliConfig(@Nullable IAliReportConfigProvider configProvider) {
        // A null provider leaves the reporter without a config source, so its events fail and are
        // stored locally until updateAliConfig supplies a config.
        if (configProvider != null && sAliReporter != null) {
            sAliReporter.bindConfigProvider(configProvider);
        }
    }

    public static void unregisterAliSuperProperty(Context context, String key) {
        EventCommonParamManager.removeAliSuperProperty(context, key);
    }

    public static void registerAliSuperProperty(Context context, String key, Object value) {
        EventCommonParamManager.handleAliSuperProperty(context, key, value);
    }

    public static void registerAliSuperProperty(Context context, Map<String, Object> superProperty) {
        EventCommonParamManager.handleAliSuperProperty(context, superProperty);
    }

    public static void reportCrashSync(@Nullable Event event) {
        if (sAliReporter != null) {
            sAliReporter.reportCrashSync(event);
        }
    }

    /**
     * 上报事件方法
     *
     * @param event 要上报的事件
     */
    public static void report(Event event) {
        // 根据事件的平台类型选择上报平台（ANS或ALI）
        if ("ANS".equals(event.getPlatform())) {
            if (sAnsReporter != null) {
                sAnsReporter.report(event);
            }
        } else if ("ALI".equals(event.getPlatform())) {
            if (sAliReporter != null) {
                sAliReporter.report(event);
            }
        } else {
            // Any other platform value, including null, sends the event to both reporters, Ali
            // first. The event itself must not be null, since getPlatform is called on it.
            if (sAliReporter != null) {
                sAliReporter.report(event);
            }
            if (sAnsReporter != null) {
                sAnsReporter.report(event);
            }
        }
    }

    /**
     * 获取应用程序上下文
     *
     * @return 应用程序上下文
     */
    public static Context getContext() {
        return sAppContext;
    }



    /**
     * Forwards the mode to each reporter that exists. The Ali side stores it in
     * EventCommonParamManager, so the mode lives in shared state, not per reporter.
     */
    public static void setDebugMode(int mode) {
        if (sAliReporter != null) {
            sAliReporter.setDebugMode(mode);
        }
        if (sAnsReporter != null) {
            sAnsReporter.setDebugMode(mode);
        }
    }



    public static void markDataDirty() {
        EventCommonParamManager.markDataDirty();
    }

    public static void reportDebug(String content, @NonNull Map<String, Object> map) {
        // Any Exception from ReportDebugUtil is logged under tag JAReport and swallowed, so debug
        // reporting does not pass an Exception back to the caller.
        try {
            ReportDebugUtil.reportDebug(content, map);
        } catch (Exception e) {
            JALog.e("JAReport", "reportDebug error!", e);
        }
    }

    public static void reportDebug(String content, @NonNull String event) {
        try {
            ReportDebugUtil.reportDebug(content, event);
        } catch (Exception e) {
            JALog.e("JAReport", "reportDebug error!", e);
        }
    }
}
