/*
 * Sends the phone's timezone and current time to a device during setup, usually together with a
 * new password, and then optionally syncs the user's region codes to it. sendTimeZoneToDevice
 * builds a temporary device, works out the timezone value and which password to set, passes the
 * password to the add-device log collector, and commits one set session. Its listener stores the
 * new password and, one second later, hands off to synCountryCodeIfNeed. That step sends the
 * cached region codes only when all three are cached and the device reports version 5.0.0 or later
 * with NetAPI and country-code support; otherwise the task completes directly.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;
import android.text.TextUtils;

import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.thread.ThreadUtils;
import com.dalvafen.bussiness.device.base.MonitorDevice;
import com.dalvafen.bussiness.device.option.OptionSessionCallback;
import com.dalvafen.bussiness.device.option.SetOptionSession;
import com.dalvafen.bussiness.utils.DeviceTool;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.log.collector.AddDeviceLogCollector;
import com.dalvafen.device.log.collector.AddDeviceLogV3;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.VConInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.VersionComparator;

import java.util.TimeZone;

/**
 * 设置时区任务
 */
public class TaskSetTimezone extends BaseTask {

    private static final String TAG = "MyTaskSetTimezone";

    private DeviceSetupInfo mSetupInfo;

    /**
     * Kept while set, so another start of this same task object reuses the same password. It is
     * cleared after each completion.
     */
    private String mRandomPwd;// 临时用户直接扫描码添加设备时 给设备设置的密码

    public TaskSetTimezone(Context context, DeviceSetupTag tag, int failureTime) {
        super(context, tag, failureTime);
    }

    @Override
    protected boolean onTaskInit(Object... objects) {
        try {
            // Only the first argument is read. An empty array or a wrong type is caught, and init
            // then fails because the setup info stays null.
            mSetupInfo = (DeviceSetupInfo) objects[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mSetupInfo != null;
    }

    @Override
    protected void onTaskStart() {
        sendTimeZoneToDevice();
    }

    @Override
    protected void onTaskStop() {
        // Stop and timeout both report through requestTimeout and differ only in the boolean flag.
        requestTimeout(mSetupInfo, false);
    }

    @Override
    protected void onTaskTimeout() {
        requestTimeout(mSetupInfo, true);
    }

    private void sendTimeZoneToDevice() {
        // 创建临时设备
        DeviceWrapper deviceWrapper = DeviceListManager.getDefault()
                .createTemporaryDevice(mSetupInfo.covertToDeviceInfo());
        if (deviceWrapper == null) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(mSetupInfo);
            return;
        }
        // 计算设备应该设置的时区字符串
        TimeZone tz = TimeZone.getDefault();
        // The raw offset in milliseconds divided by 36000 gives hundredths of an hour (integer
        // division), and dividing by 100 gives hours. For UTC+5:30: 19800000 / 36000 = 550, which
        // becomes 5.5.
        float offsetHours = tz.getRawOffset() / 36000 * 1.0f / 100.0f;
        int wholeHours = (int) offsetHours;
        // Whole hours times 100 plus the leftover minutes gives an hours-and-minutes value: 5.5
        // gives 500 + 30 = 530, and -3.5 gives -300 + -30 = -330. Daylight saving is not included,
        // because only the raw offset is used.
        int timezone = wholeHours * 100 + (int) ((offsetHours - wholeHours) * 60);

        // 当前时间，单位是秒s。
        int currentTime = (int) (System.currentTimeMillis() / 1000);

        // The computed timezone is also written into the setup info's time-sync settings, but only
        // when that whole chain of objects exists.
        if (mSetupInfo.getVconInfo() != null &&
                mSetupInfo.getVconInfo().getIPCam() != null &&
                mSetupInfo.getVconInfo().getIPCam().getSystemOperation() != null &&
                mSetupInfo.getVconInfo().getIPCam().getSystemOperation().getTimeSync() != null) {
            mSetupInfo.getVconInfo().getIPCam().getSystemOperation().getTimeSync().setTimeZone(timezone);
        }

        String psd;
        boolean setUpMonopolyPsd = false;
        // Under forced random passwords, and only for non-MONOPOLY setups, DeviceTool builds a
        // password from getEseeId(). GATEWAY and TABLENVR setups also get that password set as the
        // monopoly password.
        if (DeviceSetupInfo.passwordSetupType == PasswordSetupType.FORCE_RANDOM &&
                mSetupInfo.getType() != DeviceSetupType.MONOPOLY) {
            psd = DeviceTool.getRandomPassword(mSetupInfo.getEseeId());
            mSetupInfo.setPasswordNeedToSet(psd);
            if (mSetupInfo.getType() == DeviceSetupType.GATEWAY || mSetupInfo.getType() == DeviceSetupType.TABLENVR) {
                setUpMonopolyPsd = true;
            }
        } else {
            psd = mSetupInfo.getPasswordNeedToSet();
            // Otherwise the stored password to set is used. If the setup is not in share mode, a
            // random password made with the extra getRandomPassword arguments replaces it.
            if (!mSetupInfo.shouldAddWithShareMode()) {
                // 临时用户直接扫描码添加设备，每次创建一个新的密码
                if (TextUtils.isEmpty(mRandomPwd)) {
                    mRandomPwd = DeviceTool.getRandomPassword(mSetupInfo.getEseeId(), 10, true);
                }
                psd = mRandomPwd;
                mSetupInfo.setPasswordNeedToSet(mRandomPwd);
                JALog.i(TAG, "set real p");
            }
        }

        // Restores the stored log collector, or starts a new AddDeviceLogV3 if none is stored, and
        // passes it the chosen password through Word.
        AddDeviceLogCollector uploader = AddDeviceLogCollector.restore();
        if (uploader == null) {
            uploader = new AddDeviceLogV3();
        }
        uploader.Word(psd);

        SetOptionSession session = deviceWrapper.getDevice().getOptions(0).newSetSession();
        // With no password chosen, the session only sets the timezone and time.
        if (!TextUtils.isEmpty(psd)) {
            session.modifyPassword(mSetupInfo.getDeviceUser(), psd);
        }
        // 支持网关的设备需要同时设置本地密码
        if (setUpMonopolyPsd && !TextUtils.isEmpty(psd)) {
            session.modifyMonopolyPassword(mSetupInfo.getDeviceUser(), psd);
        }
        session.setTimezone(timezone)
                .synchronisedTime(currentTime);

        int ret = session.usePassword()
                .closeAfterFinish()
                .addListener(new OptionSessionCallback() {

                    @Override
                    public void onSessionListener(MonitorDevice device, int result, int errCode, int timeStamp) {
                        if (!mIsRunning) {
                            return;
                        }

                        updateState(TaskStateHelper.COMMON.DEFAULT);
                        switch (result) {
                            case 0: // 设置成功
                                // On success the password is recorded and the connection dropped,
                                // but only if a password was set. In both cases the country code
                                // sync follows one second later, provided the task still runs.
                                if (mSetupInfo.getPasswordNeedToSet() != null) {
                                    mSetupInfo.setDevicePassword(mSetupInfo.getPasswordNeedToSet());
                                    device.disconnect(0);
                                }

                                ThreadUtils.postDelayed(() -> {
                                    if (!isRunning()) {
                                        return;
                                    }
                                    synCountryCodeIfNeed(deviceWrapper);
                                }, 1000L);
                                break;
                            case 1: // 设置失败
                                updateState(TaskStateHelper.VCON.FAILED);
                                requestError(mSetupInfo);
                                break;
                            // Results other than 0 and 1 change the state only to DEFAULT and
                            // request nothing.
                            default:break;
                        }
                    }
                }).commit();
        // A nonzero commit result means no listener call will come, so it fails at once.
        if (ret != 0) {
            updateState(TaskStateHelper.VCON.FAILED);
            requestError(mSetupInfo);
            return;
        }

        JALog.i(TAG, "sendTimeZoneToDevice: " + "--> 设置时区timezone = " + timezone);
        updateState(TaskStateHelper.VCON.NO_RESPONSE);
    }

    private void synCountryCodeIfNeed(DeviceWrapper deviceWrapper) {
        // Without all three cached region codes there is nothing to sync, so the task completes at
        // once and the random password is cleared.
        if (!checkUserCountryCode()) {
            updateState(TaskStateHelper.VCON.GOT);
            requestComplete(mSetupInfo, true);
            mRandomPwd = null;
            return;
        }
        VConInfo vConInfo = mSetupInfo.getVconInfo();
        if (vConInfo == null || vConInfo.getCapabilitySet() == null) {
            updateState(TaskStateHelper.VCON.GOT);
            requestComplete(mSetupInfo, true);
            mRandomPwd = null;
            return;
        }
        boolean spNetAPI = vConInfo.getCapabilitySet().isSpNetAPI();
        boolean spCountryCode  = vConInfo.getCapabilitySet().isSpCountryCode();
        JALog.i(TAG, "[synCountryCodeIfNeed] Device support NetAPI: " + spNetAPI + " Version>5: " + (!TextUtils.isEmpty(vConInfo.getVersion()) && VersionComparator.compareVersions("5.0.0", vConInfo.getVersion()) <= 0) + " CountryCode: " + spCountryCode);
        // Sync runs only when the device version is non-empty and not below 5.0.0, and the
        // capability set reports both NetAPI and country-code support. For example, version 4.9.0
        // goes straight to completion.
        if (!((TextUtils.isEmpty(vConInfo.getVersion()) || VersionComparator.compareVersions("5.0.0", vConInfo.getVersion()) > 0)) && spNetAPI && spCountryCode) {
            //同步国家码
            UserCache ui = UserCache.getInstance();
            SetOptionSession session = deviceWrapper.getDevice().getOptions().newSetSession();
            int ret = session.usePassword()
                    .closeAfterFinish()
                    .setNetAPIProtocolP2PRegion(ui.getNgwRegionCode(), ui.getPushContinentRegionCode(),ui.getPushRegionCode())
                    .autoConnect(true)
                    .addListener((device, result, errCode, timeStamp) -> {
                        if (!mIsRunning) { // 已经立即结束
                            return;
                        }
                        JALog.i(TAG, "[synCountryCodeIfNeed] Set device country code: " + (result == 0));
                        // A successful sync disconnects and waits 1000 ms before completing. A
                        // failed sync still completes, with no delay.
                        long delay = 0;
                        if (result == 0) { // 设置成功
                            device.disconnect(0);
                            delay = 1000;
                        }
                        ThreadUtils.postDelayed(() -> {
                            if (!isRunning()) { // 已经立即结束
                                return;
                            }
                            updateState(TaskStateHelper.VCON.GOT);
                            requestComplete(mSetupInfo, true);
                            mRandomPwd = null;
                        }, delay);

                    }).commit();
            // If the sync request is not accepted, the setup is still reported complete.
            if (ret != 0) {
                updateState(TaskStateHelper.VCON.GOT);
                requestComplete(mSetupInfo, true);
                mRandomPwd = null;
            }
        }else {
            updateState(TaskStateHelper.VCON.GOT);
            requestComplete(mSetupInfo, true);
            mRandomPwd = null;
        }
    }

    /**
     * True only when the Ngw region code, push region code and push continent code are all
     * non-empty.
     */
    private boolean checkUserCountryCode() {
        UserCache ui = UserCache.getInstance();
        return !TextUtils.isEmpty(ui.getNgwRegionCode()) && !TextUtils.isEmpty(ui.getPushRegionCode()) && !TextUtils.isEmpty(ui.getPushContinentRegionCode());
    }
}
