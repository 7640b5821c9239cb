/*
 * Presenter for a door lock's message centre screen. setArguments resolves the device and channel
 * from the screen's arguments, and init then sets up the title, a main-thread handler and a
 * receiver for Bluetooth state changes. The view calls in to open related screens, load alert
 * message pages, check bind info and refresh the lock's battery, Wi-Fi signal, door state and
 * Bluetooth connection. getDeviceInfo shows a cached snapshot first, then posts a live session
 * result back through the handler. onDetach drops the handler and the receiver, so results that
 * arrive later are discarded.
 */
package com.bravora.modulemain.mvpdisplay.presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.log.JALog;
import com.dalvafen.bussiness.device.base.MonitorCamera;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.bussiness.device.option.base.CommonOption;
import com.dalvafen.bussiness.helper.DevSettingOptionsHelper;
import com.dalvafen.device.helper.SmartBLEHelper;
import com.dalvafen.device.receiver.bluetooth.JABluetoothManager;
import com.dalvafen.http.business.EseeDeviceApi;
import com.dalvafen.http.pojo.device.DeviceBindInfo;
import com.dalvafen.http.pojo.message.AlertMessageInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.commonutils.mvvmbasev2.CommonCallBack;
import com.bravora.commonutils.router.RouterUtil;
import com.bravora.modulemain.alertmessage.DoorLockLogActivity;
import com.bravora.modulemain.helper.DeviceListHelper;
import com.bravora.modulemain.mvpdisplay.contact.X35DoorLockMessageCentreContact;
import com.bravora.modulemain.x350.view.X35DevSettingDoorLockActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class X35DoorLockMessageCentrePresenter extends BasePresenter<X35DoorLockMessageCentreContact.IView> implements X35DoorLockMessageCentreContact.Presenter {
    private static final String TAG = "X35DoorLockMessageCentrePresenter";

    /**
     * Looked up from "uid_key" in setArguments; null when no listed device matches, and most
     * methods then return early.
     */
    private DeviceWrapper mWrapper;
    private MonitorCamera mCamera;

    /**
     * Created in init on the main looper; device-session results reach the view only through it.
     */
    private Handler mHandler;
    private DeviceListHelper mListHelper;

    /**
     * Read from the arguments; selects the camera and is the channel read for battery and signal
     * after a live refresh and in getWifiSignal.
     */
    private int mChannel;

    private BluetoothAdapter mBluetoothAdapter;
    private BroadcastReceiver mBleReceiver;

    @Override
    public void setArguments(Bundle arguments) {
        String uidKey = arguments.getString("uid_key");
        mChannel = arguments.getInt("channel");
        mWrapper = DeviceListManager.getDefault().findDevice(uidKey);
        if (mWrapper != null) {
            // The camera is resolved only when the device was found; otherwise it stays null.
            mCamera = mWrapper.getDevice().getCamera(mChannel);
        }
    }


    @Override
    protected void init() {
        // With no device, init sets up neither handler nor receiver, so onDetach finds nothing to
        // release.
        if (mWrapper == null) {
            return;
        }
        mHandler = new Handler(Looper.getMainLooper());
        getView().showTitle(mWrapper.getNickname());
        getView().showSettingEntry(true);

        if (getContext() != null) {
            // The adapter stays null without a BluetoothManager; getDeviceInfo then never reports
            // a Bluetooth connection in its first snapshot.
            final BluetoothManager bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                mBluetoothAdapter = bluetoothManager.getAdapter();
            }
            // This guard keeps the receiver from being registered twice if init runs again.
            if (mBleReceiver == null) {
                mBleReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // The extra defaults to 0 when missing. Only turning-off and off states
                        // clear the view's Bluetooth status; turning on leaves it as it is.
                        int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        if ((blueState == BluetoothAdapter.STATE_TURNING_OFF || blueState == BluetoothAdapter.STATE_OFF)) {
                            if (getView() != null) {
                                getView().updateBleStatus("");
                            }
                        }
                    }
                };
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                // Registered once on the presenter's context, and unregistered on detach.
                getContext().registerReceiver(mBleReceiver, filter);
            }
            JABluetoothManager.instance(getContext()).init(true);
        }
    }

    @Override
    public void onDetach() {
        if (mHandler != null) {
            // Drops queued session results so none run against the view after detach.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mListHelper != null) {
            mListHelper.destroy();
            mListHelper = null;
        }
        if (mBleReceiver != null && getContext() != null) {
            getContext().unregisterReceiver(mBleReceiver);
            mBleReceiver = null;
        }

        super.onDetach();
    }

    @Override
    public void goSetting() {
        Bundle bundle = new Bundle();
        // Each navigation passes the device UID under "uid_key"; these routes use mWrapper without
        // the null check that other methods make.
        bundle.putString("uid_key", mWrapper.getUID());

        Intent intent = new Intent(getContext(), X35DevSettingDoorLockActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    public void goUserManage() {
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", mWrapper.getUID());
        RouterUtil.build("/ModuleMain/X35DoorLockUserManageActivity")
                .with(bundle)
                .navigation(getContext());
    }

    @Override
    public void goLive() {
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", mWrapper.getUID());
        // SINGLE_TOP reuses the preview activity when it is already on top instead of stacking a
        // new copy.
        RouterUtil.build("/ModuleMain/SmartDoorLockPreviewActivity")
                .with(bundle)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(getContext());
    }

    @Override
    public void goShare() {
        RouterUtil.build("/ModuleMain/SharePermissionSettingActivity")
                .withString("uid_key", mWrapper.getUID())
                .withString("from", "4")
                .navigation(getContext());
    }

    @Override
    public void goKeyManagement() {
    }

    @Override
    public void goPhotoAlbum() {
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", mWrapper.getUID());
        RouterUtil.build("/ModuleMain/CloudVideoManagerActivity")
                .with(bundle)
                .navigation(getContext());
    }

    @Override
    public void goAlertMessageDisplay() {
        if (mWrapper == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", mWrapper.getUID());
        Intent intent = new Intent(getContext(), DoorLockLogActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    public DeviceWrapper getSelectDevice() {
        return mWrapper;
    }

    @Override
    public void requestAlertMessageList(final boolean isLoadMore, final String alertType, int startTime, int endTime, int pageTime, String[] warningTypes, List<Integer> channels) {
        if (mWrapper == null) {
            return;
        }
        // The result comes back through the callback and is dropped if the view has gone;
        // isLoadMore is returned unchanged with the result.
        mWrapper.getAlarm().refreshAlertMessage(startTime, endTime, pageTime, warningTypes, channels, (success, alertMessageList) -> {
            if (getView() == null) {
                return;
            }
            getView().showAlertMessageListResult(success, isLoadMore, alertMessageList);
        });
    }

    @Override
    public void updateBindInfo(CommonCallBack<Boolean> callBack) {
        // With no access token the request is skipped and false is reported.
        if (TextUtils.isEmpty(UserCache.getInstance().getAccessToken())) {
            if (callBack != null) {
                callBack.onSuccess(false);
            }
            return;
        }
        EseeDeviceApi.getDeviceBindInfo(new String[]{mWrapper.getUID()}, new IHttpObserver<DeviceBindInfo>() {
            @Override
            public void onHttpSuccess(String action, DeviceBindInfo response) {
                if (response.getList() != null) {
                    for (DeviceBindInfo.Item item : response.getList()) {
                        // The first item whose eseeid matches the device UID saves its last bind
                        // time and reports true; no match, a null list or an HTTP error all report
                        // false.
                        if (mWrapper.getUID().equals(item.getEseeid())) {
                            HabitCache.setDeviceLastBindTime(mWrapper.getUID(), item.getDeviceLastBindTime());
                            if (callBack != null) {
                                callBack.onSuccess(true);
                            }
                            return;
                        }
                    }
                    if (callBack != null) {
                        callBack.onSuccess(false);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onSuccess(false);
                    }
                }
            }

            @Override
            public void onHttpError(String action, int errorCode, HttpError error) {
                // Errors also arrive through onSuccess(false), so callers handle a single boolean
                // outcome.
                if (callBack != null) {
                    callBack.onSuccess(false);
                }
            }
        });
    }

    @Override
    public void getDeviceInfo(boolean isFirst) {
        if (mWrapper == null) return;
        Options options = mWrapper.getDevice().getOptions();
        // -1 and the empty string stand for unknown in what is sent to the view.
        int batteryPower = -1;
        int wifiSignal = -1;
        String smartLockDoor = "";
        String bleStatus = "";
        // Uses live options if they were already fetched, else the cached copy saved after an
        // earlier success; with neither, all defaults stay.
        if (options.isGot()) {
            smartLockDoor = options.getSmartLockDoor();
            Integer batteryInteger = options.getChannelBattery(0);
            if (batteryInteger != null) {
                batteryPower = batteryInteger;
            }
            Integer signalInteger = options.getChannelSignal(0);
            if (signalInteger != null) {
                wifiSignal = signalInteger;
            }
            String bleMac = options.getBleMac();
            if (!TextUtils.isEmpty(bleMac)) {
                String formattedMac = formatMacAddress(bleMac);
                // Marked "Connected" only when the adapter exists, Bluetooth is on and the helper
                // reports the formatted MAC as connected.
                if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                    if (SmartBLEHelper.getInstance().isConnectedMac(formattedMac)) {
                        bleStatus = "Connected";
                    }
                }
            }
        } else {
            Options cacheOptions = DevSettingOptionsHelper.getInstance().getCacheOptions(mWrapper.getUID());
            if (cacheOptions != null) {
                smartLockDoor = cacheOptions.getSmartLockDoor();

                Integer batteryInteger = cacheOptions.getChannelBattery(0);
                if (batteryInteger != null) {
                    batteryPower = batteryInteger;
                }
                Integer signalInteger = cacheOptions.getChannelSignal(0);
                if (signalInteger != null) {
                    wifiSignal = signalInteger;
                }
                String bleMac = cacheOptions.getBleMac();
                if (!TextUtils.isEmpty(bleMac)) {
                    String formattedMac = formatMacAddress(bleMac);
                    if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                        if (SmartBLEHelper.getInstance().isConnectedMac(formattedMac)) {
                            bleStatus = "Connected";
                        }
                    }
                }
            }
        }
        if (smartLockDoor == null) {
            smartLockDoor = "";
        }
        // Copied into a final local so the failure branch of the lambda can show the battery level
        // read before the request.
        final int lastBatteryPower = batteryPower;
        // The snapshot is shown only on the first call; later calls wait for the live result.
        if (getView() != null && isFirst) {
            getView().updateDeviceInfo(batteryPower, wifiSignal, smartLockDoor, bleStatus, true);
        }
        // The session connects if needed, requests device info, channel status and V2 status, and
        // closes the connection once finished.
        mWrapper.getDevice().getOptions().newGetSession()
                .usePassword() //默认使用当前密码
                .closeAfterFinish() //请求结束后关闭连接
                .autoConnect(true) //自动连接设备
                .appendDeviceInfo()
                .appendChannelStatus()
                .appendV2Status()
                .addListener((device, resultCode, errorCode, requestCode) -> {
                    JALog.i(TAG, "getDeviceInfo resultCode: " + resultCode + ",errorCode : " + errorCode + ",requestCode : " + requestCode);
                    // When the presenter has detached, mHandler is null and the result is dropped.
                    // It is read once, as onDetach may null it on the main thread meanwhile.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.post(() -> {
                            if (getView() == null) {
                                return;
                            }
                            if (resultCode == 0) {//获取信息成功
                                // On success the fetched options are cached by connect key, which
                                // feeds the cache branch above on a later call.
                                DevSettingOptionsHelper.getInstance().setInitBasic(device.getConnectKey());
                                DevSettingOptionsHelper.getInstance().saveCache(device.getConnectKey(), ((CommonOption) device.getOptions()).getGettingOptionObj());
                                // Reads the refreshed values from the same Options object taken
                                // before the session began.
                                String newLockDoor = options.getSmartLockDoor();
                                Integer newBatteryInteger = options.getChannelBattery(mChannel);
                                int newBatteryPower = newBatteryInteger == null ? -1 : newBatteryInteger;
                                Integer newSignalInteger = options.getChannelSignal(mChannel);
                                int newWifiSignal = newSignalInteger == null ? -1 : newSignalInteger;
                                String newBleStatus = "";
                                String newBleMac = options.getBleMac();
                                if (!TextUtils.isEmpty(newBleMac)) {
                                    newBleMac = formatMacAddress(newBleMac);
                                    if (SmartBLEHelper.getInstance().isConnectedMac(newBleMac)) {
                                        newBleStatus = "Connected";
                                    }
                                }
                                if (newLockDoor == null) {
                                    newLockDoor = "";
                                }
                                if (newBleStatus == null) {
                                    newBleStatus = "";
                                }
                                mWrapper.refreshOptTime();
                                getView().updateDeviceInfo(newBatteryPower, newWifiSignal, newLockDoor, newBleStatus, true);
                                // After a successful refresh, a connecting description is turned
                                // into online.
                                updateStatus();
                            } else {
                                // On failure the pre-request battery is kept, the other values are
                                // cleared and false is passed.
                                getView().updateDeviceInfo(lastBatteryPower, -1, "", "", false);
                            }
                        });
                    }
                }).commit();
    }

    @Override
    public int getBatteryPower() {
        if (mWrapper == null) {
            return -1;
        }
        Options options = mWrapper.getDevice().getOptions();
        if (options == null) return -1;
        // Reads channel 0 and returns -1 when no value is present.
        return options.getChannelBattery(0) != null ? options.getChannelBattery(0) : -1;
    }

    @Override
    public String getBleStatus() {
        if (mWrapper == null) {
            return "";
        }
        Options options = mWrapper.getDevice().getOptions();
        if (options == null) return "";
        return options.getBleStatus();
    }

    @Override
    public int getWifiSignal() {
        if (mWrapper == null) {
            return -1;
        }
        Options options = mWrapper.getDevice().getOptions();
        if (options == null) return -1;
        return options.getChannelSignal(mChannel) != null ? options.getChannelSignal(mChannel) : -1;
    }

    @Override
    public boolean isNoAlertMessagePermissionDev() {
        // True only for a shared device whose share does not allow permission 16; the user's own
        // devices always give false.
        return mWrapper != null && mWrapper.isFromShare() && !mWrapper.getShare().isAllow(16);
    }

    @Override
    public void readMessage(AlertMessageInfo alertMessageInfo) {
        // Skips messages with no valid time or already read; marking the object read afterwards
        // makes repeat calls no-ops.
        if (mWrapper == null || alertMessageInfo.getTime() <= 0 || alertMessageInfo.isRead()) {
            return;
        }
        mWrapper.getAlarm().readMessage(alertMessageInfo);
        alertMessageInfo.setRead(true);
    }


    private void updateStatus() {
        if (mWrapper == null) return;
        // Only a connecting description changes; any other state is left as it is.
        if (mWrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_connection) {
            mWrapper.setConnectDescription(SrcStringManager.SRC_myDevice_online);
        }
    }

    /**
     * Adds colons to a bare 12-character MAC; for example "AABBCCDDEEFF" becomes
     * "AA:BB:CC:DD:EE:FF". Empty strings, strings that already contain colons and strings of any
     * other length are returned unchanged.
     */
    private String formatMacAddress(String bleMac) {
        if (TextUtils.isEmpty(bleMac)) {
            return bleMac;
        }
        if (bleMac.contains(":")) {
            return bleMac;
        }
        int length = bleMac.length();
        if (length != 12) {
            return bleMac;
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < length; index++) {
            builder.append(bleMac.charAt(index));
            // A colon follows each odd index below the last, so 12 characters give five colons,
            // after indexes 1, 3, 5, 7 and 9.
            if (index > 0 && index < (length - 1) && index % 2 != 0) {
                builder.append(":");
            }
        }
        return builder.toString();
    }

    public boolean isBlueToothScanning(Context context) {
        // Initialises the shared manager for this context before reading its scanning flag.
        JABluetoothManager.instance(context).init(true);
        return JABluetoothManager.getInstance().isScanning();
    }

    public void stopScanAndConnectBlueTooth(boolean needDisConnect) {
        SmartBLEHelper.getInstance().stopScanAndConnect(needDisConnect);
    }

    public boolean isBlueToothConnect(String bleName) {
        // An empty or null name reports false without querying the helper.
        if (TextUtils.isEmpty(bleName)) {
            return false;
        }
        return SmartBLEHelper.getInstance().isConnected(bleName);
    }

    public boolean isBlueToothEnable() {
        return SmartBLEHelper.getInstance().isEnable();
    }

    public DeviceWrapper getWrapper() {
        return mWrapper;
    }

    public boolean isSupportControlPermission() {
        return mWrapper.getShare().isAllow(12);
    }
}
