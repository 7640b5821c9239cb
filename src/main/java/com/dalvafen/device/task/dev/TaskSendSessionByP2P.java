/*
 * Sends the add-device session string, the phone's timezone and a language value to a device
 * through a temporary device session. Init takes the setup info and an optional delay that is used
 * when reporting a timeout. sendSession then checks that a temporary device, a QR session string,
 * a non-empty language table from the assets and the device object all exist, and fails with ERROR
 * if any is missing. When the setup supports it, the cached region code is added as a country
 * code. The listener maps the device's answer to a state, and on success it drops any open
 * connection before reporting completion.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;
import android.text.TextUtils;

import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.thread.ThreadUtils;
import com.nordatra.base.utils.util.JsonUtils;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.SetOptionSession;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.utils.TimeZoneTool;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.pojo.LanguageComparison;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.utils.LanguageUtil;

import java.util.List;

/**
 * 通过P2P向设备发送添加会话任务
 */
public class TaskSendSessionByP2P extends BaseTask {

    private static final String TAG = "TaskSendSessionByP2P";

    private DeviceSetupInfo mSetupInfo;
    /**
     * Delay given to requestTimeout when the device answers with a timeout. A second init argument
     * replaces it and must be a Long.
     */
    private long mDelayTime = 5000L;

    public TaskSendSessionByP2P(Context context, DeviceSetupTag tag, int failureTime) {
        super(context, tag, failureTime);
    }

    @Override
    protected boolean onTaskInit(Object... objects) {
        // Exceptions are caught and logged. A bad first argument leaves the setup info null, so
        // init fails. A bad second argument keeps the 5000 ms default and init still succeeds.
        try {
            if (objects.length > 0) {
                mSetupInfo = (DeviceSetupInfo) objects[0];
            }
            if (objects.length > 1) {
                mDelayTime = (long) objects[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSetupInfo != null;
    }

    @Override
    protected void onTaskStart() {
        sendSession();
    }

    @Override
    protected void onTaskStop() {
    }

    protected void sendSession() {

        // 创建临时设备
        DeviceWrapper deviceWrapper = DeviceListManager.getDefault().createTemporaryDevice(mSetupInfo.covertToDeviceInfo());
        // Each missing input below ends the task with ERROR and the same error code, and nothing
        // is sent.
        if (deviceWrapper == null) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(-34);
            return;
        }

        if (TextUtils.isEmpty(mSetupInfo.getQrSession())) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(-34);
            return;
        }

        JALog.d(TAG, () -> "sendSession! " + "QrSession:" + mSetupInfo.getQrSession());
        // The table is read from the app assets and passed to LanguageUtil.getLanguageCountry to
        // build the language value. A missing, unparsable or empty table stops the task.
        String jsonString = FileUtil.getAssetFileToString(mContext, "language_comparison_table.json");
        List<LanguageComparison> languageDiffList = null;
        if (!TextUtils.isEmpty(jsonString)) {
            languageDiffList = JsonUtils.fromJsonToList(jsonString, LanguageComparison.class);
        }
        if (languageDiffList == null || languageDiffList.isEmpty()) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(-34);
            return;
        }
        MonitorDevice monitorDevice = deviceWrapper.getDevice();
        if (monitorDevice == null) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(-34);
            return;
        }
        // Session string, timezone and language are queued on one set session, so they go to the
        // device in a single commit.
        SetOptionSession optionSession = monitorDevice.getOptions(0).newSetSession();
        optionSession.setDeviceAddSession(mSetupInfo.getQrSession())
                .setDeviceAddTimeZone(TimeZoneTool.getTimezoneStr())
                .setDeviceAddLanguage(LanguageUtil.getLanguageCountry(languageDiffList));

        // The country code is added only when the setup info supports it and a region code is
        // cached. Otherwise it is left out and the send still goes ahead.
        if (mSetupInfo.isSupportCountryCode()) {
            String ngwRegionCode = UserCache.getInstance().getNgwRegionCode();
            if (!TextUtils.isEmpty(ngwRegionCode)) {
                optionSession.setDeviceAddCountryCode(ngwRegionCode);
            }
        }

        int ret = optionSession.usePassword()
                .closeAfterFinish()
                .addListener((MonitorDevice device, int result, int errCode, int timeStamp) -> {
                    updateState(TaskStateHelper.COMMON.DEFAULT);
                    JALog.d(TAG, () -> "sendSession! " + "resultCode:" + result + ", errorCode:" + errCode);
                    // The outcome is read from the result argument: 0 sent, 2 wrong password,
                    // 4 timeout, anything else failure.
                    switch (result) {
                        case 0: // 发送成功
                            // When an open connection had to be closed, completion waits 1000 ms;
                            // otherwise it is posted with no delay. Either way it is skipped if
                            // the task has stopped by then.
                            long delay = 0L;
                            if (clearConnection(deviceWrapper)) {
                                delay = 1000L;
                            }
                            ThreadUtils.postDelayed(() -> {
                                if (isRunning()) {
                                    updateState(TaskStateHelper.VCON.GOT);
                                    requestComplete(mSetupInfo, true);
                                }
                            }, delay);
                            break;
                        case 2: // 密码错误
                            updateState(TaskStateHelper.VCON.AUTH_FAILED);
                            requestError(3803);
                            break;
                        case 4: // 超时
                            updateState(TaskStateHelper.VCON.FAILED);
                            // Timeout reports pass mDelayTime, which is 5000 ms unless init gave
                            // another value.
                            requestTimeout(mSetupInfo, mDelayTime);
                            break;
                        default:
                            updateState(TaskStateHelper.VCON.FAILED);
                            requestError(mSetupInfo);
                            break;
                    }
                }).commit();
        // A nonzero commit result means no listener call will come, so it fails at once.
        if (ret != 0) {
            updateState(TaskStateHelper.VCON.FAILED);
            requestError(mSetupInfo);
            return;
        }

        // The session was accepted, so the task sits in NO_RESPONSE until the listener moves it
        // on.
        updateState(TaskStateHelper.VCON.NO_RESPONSE);
    }

    /**
     * Returns true only when the temporary device was connected and has just been disconnected,
     * which tells the caller to wait before completing.
     */
    private boolean clearConnection(DeviceWrapper deviceWrapper) {
        boolean needWait = false;
        if (deviceWrapper != null && mSetupInfo != null) {
            if (deviceWrapper.getDevice().isConnected(0)) {  // 设备已连接
                deviceWrapper.getDevice().disconnect(0);
                needWait = true;
                JALog.d(TAG, () -> "clearConnection! ");
            }
        }
        return needWait;
    }
}
