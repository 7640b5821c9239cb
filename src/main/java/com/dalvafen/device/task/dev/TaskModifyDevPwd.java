/*
 * Changes the password of a device being set up, through a temporary device built from the setup
 * info. onTaskInit takes the setup info and an optional timeout. onTaskStart builds the temporary
 * device and commits one password-change session. The session listener turns the device's result
 * into a task state plus a complete, timeout or error request. On success the new password is
 * copied into the setup info as the device password one second before completion is reported.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;
import android.text.TextUtils;

import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.thread.ThreadUtils;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

public class TaskModifyDevPwd extends BaseTask {
    private static final String TAG = "MyTaskModifyDevPwd";

    private DeviceSetupInfo mSetupInfo;
    private DeviceWrapper mWrapper;

    /**
     * Session timeout in milliseconds. A second init argument replaces it, and that argument must
     * be an Integer for the cast to succeed.
     */
    private int mTimeout = 20000;

    public TaskModifyDevPwd(Context context, DeviceSetupTag tag, int failureTime) {
        super(context, tag, failureTime);
    }

    @Override
    protected boolean onTaskInit(Object... args) {
        if (args.length > 0) {
            mSetupInfo = (DeviceSetupInfo) args[0];
            if (args.length > 1) {
                mTimeout = (int) args[1];
            }
        }
        // Init succeeds only when setup info is present with a non-empty password to set, so
        // modifyDevPwd reads that password without further checks.
        return mSetupInfo != null && !TextUtils.isEmpty(mSetupInfo.getPasswordNeedToSet());
    }

    @Override
    protected void onTaskStart() {
        createDeviceWrapper();
        modifyDevPwd();
    }

    private void modifyDevPwd() {
        // Without a temporary device the task fails at once.
        if (mWrapper == null) {
            updateState(TaskStateHelper.COMMON.ERROR);
            requestError(mSetupInfo);
            return;
        }

        updateState(TaskStateHelper.COMMON.DEFAULT);

        String psdToSet = mSetupInfo.getPasswordNeedToSet();
        JALog.i(TAG, "set real p");

        // A nonzero return from commit is treated below as an immediate failure with the CLOSED
        // state; otherwise the outcome arrives through the listener.
        int connectRet = mWrapper.getDevice().getOptions().newSetSession()
                .modifyPassword(mSetupInfo.getDeviceUser(), psdToSet)
                .closeAfterFinish()
                .setTimeout(mTimeout)
                .usePassword()
                .addListener((device, result, errCode, timeStamp) -> {
                    JALog.i(TAG, "modifyPwd: " + result + "\t" + errCode + "\t" + timeStamp + "\t" + mIsRunning);
                    if (!mIsRunning) { // 已经立即结束
                        return;
                    }

                    if (result == 0) { // 修改成功
                        updateState(TaskStateHelper.CONNECT.CONNECTED);
                        // The setup info now holds the password that was just written to the
                        // device.
                        mSetupInfo.setDevicePassword(mSetupInfo.getPasswordNeedToSet());
                        // The connection is dropped and completion waits one second. The delayed
                        // step checks the task again, so a task stopped in the meantime reports
                        // nothing.
                        device.disconnect(0);

                        ThreadUtils.postDelayed(() -> {
                            if (!isRunning()) { // 已经立即结束
                                return;
                            }
                            requestComplete(mSetupInfo, true);
                        }, 1000);
                    } else if (result == 4) { // 超时返回
                        updateState(TaskStateHelper.CONNECT.TIMEOUT);
                        requestTimeout(mSetupInfo, false);
                    } else {
                        if (result == 2) { // 密码错误
                            updateState(TaskStateHelper.CONNECT.AUTH_FAILED);
                        } else {
                            updateState(TaskStateHelper.CONNECT.FAILED);
                        }
                        requestError(mSetupInfo);
                    }
                }).commit();
        if (connectRet != 0) {
            updateState(TaskStateHelper.CONNECT.CLOSED);
            requestError(mSetupInfo);
        }
    }

    @Override
    protected void onTaskStop() {
        // Clearing the flag makes any later listener call return early without touching the state.
        mIsRunning = false;
    }

    /**
     * The temporary device is created only once. If creation returns null, modifyDevPwd fails with
     * ERROR.
     */
    private void createDeviceWrapper() {
        if (mWrapper == null) {
            // 创建临时对象
            mWrapper = DeviceListManager.getDefault().createTemporaryDevice(mSetupInfo.covertToDeviceInfo());
        }
    }
}
