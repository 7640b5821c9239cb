/*
 * Keeps one process-wide list of the logged-in account's devices and looks devices up in it by
 * uid. loadDevices posts the access token to /device/list. The reply arrives on the main thread
 * through IHttpObserver. A success clears the list and refills it with one DeviceWrapper per
 * entry, while a failure only logs and leaves the earlier list as it was.
 */
package com.dalvafen.modulelist.manager;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.business.builder.MainRequestBuilder;
import com.dalvafen.http.pojo.base.CommonDataListBean;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.log.JALog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The logged-in account's devices, loaded from the backend's device list.
 */
public class DeviceListManager {

    private static final String TAG = "DeviceListManager";
    private static final DeviceListManager DEFAULT = new DeviceListManager();

    private final List<DeviceWrapper> mDevices = new ArrayList<>();

    public static DeviceListManager getDefault() {
        return DEFAULT;
    }

    /** The device with this uid (eseeid), or null when the account has none. */
    public DeviceWrapper findDevice(String uid) {
        // Linear scan of the last successful load; before any load has succeeded the list is
        // empty, so the result is null.
        for (DeviceWrapper device : mDevices) {
            if (device.getUID().equals(uid)) {
                return device;
            }
        }
        return null;
    }

    /** Replaces the list with the logged-in account's devices; does nothing without a login. */
    public void loadDevices() {
        String accessToken = UserCache.getInstance().getAccessToken();
        // No token means no login, so no request is sent and the current list is left untouched.
        if (accessToken == null) {
            return;
        }
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("access_token", accessToken);
        new MainRequestBuilder().api("/device/list").postFormMap(formParams).buildPost()
                .execute(new IHttpObserver<CommonDataListBean<DeviceInfo>>() {
                    @Override
                    public void onHttpSuccess(String requestId, CommonDataListBean<DeviceInfo> data) {
                        // Clearing first makes a repeated load replace the list rather than append
                        // to it, so successive loads don't stack copies.
                        mDevices.clear();
                        for (DeviceInfo info : data.getList()) {
                            mDevices.add(new DeviceWrapper(info));
                        }
                    }

                    @Override
                    public void onHttpError(String requestId, int code, HttpError error) {
                        JALog.e(TAG, "device list not loaded: " + code, error);
                    }
                });
    }
}
