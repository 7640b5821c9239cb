/*
 * Uploads events to Aliyun Log Service through LogProducerClient instances and keeps a local
 * database as a retry store. report hands each event to a private HandlerThread. There, common
 * parameters are merged in, doReport checks the config and adds the log to a client, and a failed
 * event is saved to LocalEventDB. The first success since start or since the last failure queues a
 * scan that resends stored events and deletes ones older than seven days. An invalid or expired
 * config, or an unauthorized send result, triggers an asynchronous config fetch at most once per
 * minute, and doReport refuses events while that fetch is in flight.
 */
package com.nordatra.base.report.ali;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.aliyun.sls.android.producer.utils.TimeUtils;
import com.nordatra.base.report.IAliReportConfigProvider;
import com.nordatra.base.report.JAReporter;
import com.nordatra.base.report.base.IReporter;
import com.nordatra.base.report.database.LocalEventDB;
import com.nordatra.base.report.database.LocalEventDao;
import com.nordatra.base.report.database.LocalEventEntity;
import com.nordatra.base.report.event.Event;
import com.nordatra.base.report.support.EventCommonParamManager;
import com.nordatra.base.utils.thread.ThreadUtils;
import com.nordatra.base.utils.util.DateTimeUtils;

import java.util.List;
import java.util.Map;

/**
 * 阿里上报类
 *
 */
public class AliReporter implements IReporter, IAliEventProducerCallback {

    private static final String TAG_ALI_REPORTER = "AliReporter";
    private static final String SOURCE = "APP";

    /**
     * Message codes for the handler thread: one scans the database, the other uploads the single
     * Event carried in msg.obj.
     */
    private static final int MSG_CHECK_LOG_FROM_DB = 333;
    private static final int MSG_POST_LOG = 444;

    private static final boolean DEBUG = false;

    /**
     * Current credentials and log store mapping, null until the constructor, updateConfig or
     * bindConfigProvider supplies one. doReport and getReportLogStore test it before any client is
     * built.
     */
    @Nullable
    private AliReportConfig mConfig;
    @Nullable
    private IAliReportConfigProvider mConfigProvider;

    private final Handler mHandler;
    private final HandlerThread mHandlerThread;

    /**
     * False until a report succeeds. It gates the one-time database scan and is reset on each
     * failure, so the next success scans again.
     */
    private boolean mHasCheckDB = false;
    /**
     * True while a provider fetch is in flight. doReport returns false for every event until the
     * fetch callback clears it, either directly or through updateConfig.
     */
    private boolean mConfigAsyncUpdating = false;

    /**
     * elapsedRealtime of the last refresh request, where 0 means none yet. It throttles refreshes
     * to one per 60 seconds.
     */
    private long mLastUpdateConfigTimeStamp = 0L;

    public AliReporter(@Nullable AliReportConfig config) {
        mConfig = config;

        mHandlerThread = new HandlerThread("AliReportThread");
        mHandlerThread.start();
        // The looper runs on the dedicated thread, so the database scan and uploads run one at a
        // time off the caller's thread. A queued scan waits behind uploads already in the queue.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == MSG_CHECK_LOG_FROM_DB) {
                    //检查 db 中未上报的日志
                    LocalEventDao localEventDao = LocalEventDB
                            .instance(JAReporter.getContext())
                            .localEventDao();
                    List<LocalEventEntity> eventEntityList = localEventDao.getAll();
                    if (!eventEntityList.isEmpty()) {
                        for (LocalEventEntity localEventEntity : eventEntityList) {
                            // eventTime is treated as seconds, so the cutoff is the current time
                            // in seconds minus 604800. Example: at 1,000,000 s the cutoff is
                            // 395,200, so an entry at 395,200 is resent and one at 395,199 is
                            // deleted.
                            if (localEventEntity.eventTime >= System.currentTimeMillis() / 1000 - 7 * 24 * 60 * 60) {
                                // If toEvent returns null, reportEventFromDB returns at once and
                                // the entry stays until it ages past seven days.
                                reportEventFromDB(localEventEntity, EventTransformer.toEvent(localEventEntity));
                            } else {
                                //大于七天，删除
                                localEventDao.delete(localEventEntity);
                            }
                        }
                    }
                } else if (msg.what == MSG_POST_LOG) {
                    //上报日志
                    Event event = (Event) msg.obj;
                    reportEventFromUse(event);
                }
            }
        };

    }

    /**
     * Merges common parameters on the caller's thread, then writes the event to the database on
     * the IO thread without trying an upload. The method returns before the write finishes, and
     * the stored event is sent by a later database scan.
     */
    public void reportCrashSync(@Nullable Event event) {
        if (event == null) {
            return;
        }

        try {
            Map<String, Object> commonMap = getCommonContent();
            event.addAll(commonMap);
        } catch (Exception e) {
            printDebugInfo("append common params failed for crash!", e);
        }

        // 在后台线程中保存到本地数据库
        ThreadUtils.runOnIoThread(() -> {
            try {
                saveLocalEvent(event);
                printDebugInfo("reportCrashSync: saved to local DB: " + event.toSimpleString(), null);
            } catch (Exception e) {
                printDebugInfo("reportCrashSync: save failed!", e);
            }
        });
    }

    public void updateConfig(AliReportConfig config) {
        // Clearing the in-flight flag here is what lets doReport accept events again once an async
        // fetch delivers a config.
        mConfigAsyncUpdating = false;
        mConfig = config;
    }

    @Override
    public void setDebugMode(int mode) {
        EventCommonParamManager.setDebugMode(mode);
    }

    @Override
    public void report(Event data) {
        // 上报日志，不在主线程中进行
        // 在后台线程中发送上报消息
        mHandler.sendMessage(Message.obtain(mHandler, MSG_POST_LOG, data));
    }

    private boolean doReport(@NonNull Event event) {
        boolean result = false;

        if (mConfigAsyncUpdating) {
            printDebugInfo("update config async...", null);
            return false;
        }

        // With no usable main config, only dspAD events still pass, and only with a valid,
        // unexpired DSP config. Example: main config expired, event logStore appUse. The inner
        // test is true, a refresh is requested if none ran in the last minute, and false is
        // returned, so the caller stores the event.
        if (!checkConfigValid(mConfig) || mConfig.isExpired()) {
            String logStore = event.getLogStore();
            if (mConfig == null
                    || !TextUtils.equals("dspAD", logStore)
                    || !checkConfigValid(mConfig.getDspConfig())
                    || mConfig.getDspConfig().isExpired()) {
                if (isLastUpdateConfigTimeStampValid()) {
                    mLastUpdateConfigTimeStamp = SystemClock.elapsedRealtime();
                    updateConfigAsync(event.getLogStore(), event.getOperation());
                }
                printDebugInfo("!supportReportDSP", null);
                return false;
            }
        }

        try {
            Log log = getLog(event);
            LogProducerClient client = getClient(event);
            if (client != null) {
                printDebugInfo("addLog: time=" + log.getLogTime(), null);
                LogProducerResult logProducerResult = client.addLog(log);
                // The true result reflects only addLog's return value. Send outcomes reported
                // later through onEventReportCall do not change it or bring back a stored copy.
                if (logProducerResult != null && logProducerResult.isLogProducerResultOk()) {
                    printDebugInfo("addLog success!", null);
                    result = true;
                } else {
                    printDebugInfo("addLog failed: " + logProducerResult, null);
                }
            } else {
                printDebugInfo("getClient failed!", null);
            }
        } catch (LogProducerException e) {
            printDebugInfo("doReport error!", e);
        }

        return result;
    }

    private void reportEventFromUse(@Nullable Event event) {
        if (event == null) {
            return;
        }

        try {
            // Common parameters are merged before doReport so that a failed event is saved with
            // them. If the merge fails, the event still goes ahead without them.
            Map<String, Object> commonMap = getCommonContent();
            event.addAll(commonMap);
        } catch (Exception e) {
            printDebugInfo("append common params failed!", e);
        }

        // Example: fail, fail, success. Each failure saves its event and clears mHasCheckDB, and
        // the success queues exactly one scan.
        if (doReport(event)) {
            // 上报成功 重置标志
            if (!mHasCheckDB) {
                mHasCheckDB = true;
                // 如果是第一次上报，去查询一次数据库，把失败的数据上报一下
                mHandler.sendMessage(Message.obtain(mHandler, MSG_CHECK_LOG_FROM_DB));
            }
        } else {
            mHasCheckDB = false;
            saveLocalEvent(event);
        }
    }

    private void reportEventFromDB(LocalEventEntity localEventEntity, Event event) {
        if (event == null) {
            return;
        }
        printDebugInfo("reportEventFromDB: " + localEventEntity, null);
        // The entry is deleted only after doReport returns true, so a failed resend leaves it in
        // place for the next scan without saving a second copy.
        if (doReport(event)) {
            LocalEventDao localEventDao = LocalEventDB
                    .instance(JAReporter.getContext())
                    .localEventDao();
            localEventDao.delete(localEventEntity);
        }
    }

    /**
     * 把上报事件保存到本地DB，等待重试
     */
    private void saveLocalEvent(Event event) {
        if (event == null) {
            return;
        }
        printDebugInfo("saveLocalEvent: " + event.toSimpleString(), null);
        // A live event that failed before getLog stamped it gets its time here; with time 0 the
        // next DB scan would take it for one older than seven days and delete it unsent.
        if (event.getEventTime() <= 0) {
            event.setEventTime(TimeUtils.getTimeInMillis());
        }
        LocalEventEntity localEventEntity = EventTransformer.toLocalEvent(event);
        LocalEventDao localEventDao = LocalEventDB
                .instance(JAReporter.getContext())
                .localEventDao();
        localEventDao.insert(localEventEntity);
    }

    /**
     * Builds the log from the id, the name, a formatted time and the raw timestamp, then adds the
     * event's content map. A time of 0 or less is filled in on the event itself, so a later
     * saveLocalEvent keeps the same time. The time is treated as seconds: it is multiplied by 1000
     * for formatting and passed unscaled to setLogTime.
     */
    @NonNull
    private Log getLog(@NonNull Event data) {
        Log log = new Log();
        log.putContent("EventID", data.getEventId());
        log.putContent("EventName", data.getEventName());
        if (data.getEventTime() <= 0) {
            data.setEventTime(TimeUtils.getTimeInMillis());
        }
        log.putContent("EventTime", DateTimeUtils.getTime(data.getEventTime() * 1000));
        log.putContent("EventTimestamp", data.getEventTime());
        // EventCommonParams
        log.putContents(data.getContent());
        log.setLogTime(data.getEventTime());
        return log;
    }

    @NonNull
    private Map<String, Object> getCommonContent() {
        return EventCommonParamManager.genCommonParamMap(JAReporter.getContext());
    }

    /**
     * First reuses a client already registered for the resolved log store and operation.
     * Otherwise, and only when a provider is bound, it creates one from the DSP or main
     * credentials, the provider's persistent file path, and this object as the send callback.
     * Returns null when no log store resolves or no client can be made, which makes doReport fail.
     */
    @Nullable
    private LogProducerClient getClient(@NonNull Event event) throws LogProducerException {
        String eventLogStore = event.getLogStore();
        String logStore = getReportLogStore(eventLogStore);
        if (TextUtils.isEmpty(logStore)) {
            return null;
        }

        String operation = event.getOperation();
        printDebugInfo("getClient: logStore = " + logStore + ", operation = " + operation, null);
        LogProducerClient client = AliProducerProvider.getClient(
                logStore, operation);

        // mConfig is non-null here, because getReportLogStore returns a non-empty store only when
        // a config is present.
        if (client == null && mConfigProvider != null) {
            if (TextUtils.equals("dspAD", eventLogStore)) {
                AliReportConfig.DspConfig dspConfig = mConfig.getDspConfig();
                if (checkConfigValid(dspConfig)) {
                    client = AliProducerProvider.getClient(
                            SOURCE, logStore, operation,
                            dspConfig.getEndpoint(), dspConfig.getProject(),
                            dspConfig.getAccessKeyId(), dspConfig.getAccessKeySecret(), dspConfig.getStsToken(),
                            mConfigProvider.provideAliPersistentFilePath(), this
                    );
                }
            } else {
                client = AliProducerProvider.getClient(
                        SOURCE, logStore, operation,
                        mConfig.getEndpoint(), mConfig.getProject(),
                        mConfig.getAccessKeyId(), mConfig.getAccessKeySecret(), mConfig.getStsToken(),
                        mConfigProvider.provideAliPersistentFilePath(), this
                );
            }
        }

        return client;
    }

    /**
     * dspAD events use the DSP config's own log store; all others go through
     * mConfig.obtainReportLogStore. An empty result makes getClient return null.
     */
    @Nullable
    private String getReportLogStore(String eventLogStore) {
        if (mConfig == null) {
            printDebugInfo("getReportLogStore: mConfig is null!", null);
            return null;
        }

        if (TextUtils.equals("dspAD", eventLogStore)) {
            AliReportConfig.DspConfig dspConfig = mConfig.getDspConfig();
            return dspConfig != null ? dspConfig.getLogstore() : null;
        }

        return mConfig.obtainReportLogStore(eventLogStore);
    }

    @Override
    public void onEventReportCall(@NonNull String logStore, @NonNull String operation, int result,
                                  @Nullable String requestID, @Nullable String errorMessage,
                                  int rawSize, int compressedSize) {
        // Send callback. An unauthorized or invalid-parameter result asks for a new config under
        // the same one-minute throttle used by doReport.
        LogProducerResult logProducerResult = LogProducerResult.fromInt(result);
        printDebugInfo("onEventReportCall: " + logStore + ", " + operation + ", " + result + ", " + requestID + ", " + errorMessage, null);
        if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED == logProducerResult
                || LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID == logProducerResult) {
            //invalidate config or STS expired
            if (isLastUpdateConfigTimeStampValid()) {
                mLastUpdateConfigTimeStamp = SystemClock.elapsedRealtime();
                updateConfigAsync(logStore, operation);
            }
        }
    }

    /**
     * True if no refresh was requested yet or more than 60,000 ms have passed since the last one.
     * Example: last request at 100,000 ms; at 150,000 it is false, at 160,001 it is true.
     */
    private boolean isLastUpdateConfigTimeStampValid() {
        return mLastUpdateConfigTimeStamp == 0L
                || Math.abs(SystemClock.elapsedRealtime() - mLastUpdateConfigTimeStamp) > 60000L;
    }

    /**
     * Checks only that fields are present, not expiry; callers test isExpired separately.
     */
    private boolean checkConfigValid(@Nullable AliReportConfig config) {
        return config != null
                && config.getEndpoint() != null
                && config.getProject() != null
                && config.getAccessKeyId() != null
                && config.getAccessKeySecret() != null
                && config.getStsToken() != null
                && config.getLogStoreMap() != null;
    }

    /**
     * Unlike the main check, this requires a non-empty log store instead of a log store map.
     */
    private boolean checkConfigValid(@Nullable AliReportConfig.DspConfig config) {
        return config != null
                && config.getEndpoint() != null
                && config.getProject() != null
                && config.getAccessKeyId() != null
                && config.getAccessKeySecret() != null
                && config.getStsToken() != null
                && !TextUtils.isEmpty(config.getLogstore());
    }

    /**
     * At most one fetch runs at a time. On a valid config, the security token of the client for ls
     * and op is reset and the config is applied, which clears the flag; otherwise only the flag is
     * cleared. Until the callback runs, events keep going to the database.
     */
    private void updateConfigAsync(String logStore, String operation) {
        printDebugInfo("updateConfigAsync: Updating=" + mConfigAsyncUpdating, null);
        if (!mConfigAsyncUpdating && mConfigProvider != null) {
            mConfigAsyncUpdating = true;
            mConfigProvider.provideAliConfigAsync(logStore, operation, (ls, op, config) -> {
                if (checkConfigValid(config)) {
                    int ret = AliProducerProvider.resetSecurityToken(ls, op, config.getAccessKeyId(),
                            config.getAccessKeySecret(), config.getStsToken());
                    printDebugInfo("resetSecurityTokenResult = " + ret, null);
                    updateConfig(config);
                } else {
                    mConfigAsyncUpdating = false;
                    printDebugInfo("updateConfigAsync empty!", null);
                }
            });
        }
    }

    /**
     * Fetches a config synchronously and applies it only if it is non-null and unexpired.
     * Otherwise the current config is kept, and the first report starts an async fetch.
     */
    public void bindConfigProvider(@NonNull IAliReportConfigProvider configProvider) {
        mConfigProvider = configProvider;
        if (mConfigProvider != null) {
            AliReportConfig config = mConfigProvider.provideAliConfigSync();
            if (config != null && !config.isExpired()) {
                updateConfig(config);
            }
        }
    }

    /**
     * The body is empty, so every message and exception passed here is dropped.
     */
    private void printDebugInfo(String msg, Throwable e) {
    }
}
