/*
 * Builds and sends device-sharing requests to the backend. Each method fills a parameter map,
 * hands it to a new MainRequestBuilder and returns whatever execute yields, while the typed
 * observer receives the reply. Two styles coexist. The /share/device calls use snake_case keys,
 * take the access token from the caller and select the operation with a method value. The
 * /NewAppApi/DeviceShareApi calls use camelCase keys, read the token from UserCache, name the
 * operation in the path and set signKey(3). The newer calls send capabilities as a JSON array
 * string, with null or empty becoming "[]".
 */
package com.dalvafen.http.business;

import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.http.request.RequestBuilder;
import com.nordatra.base.utils.util.JsonUtils;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.http.business.builder.MainRequestBuilder;
import com.dalvafen.http.pojo.base.CommonDataListBean;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.share.ShareDeviceInfo;
import com.dalvafen.http.pojo.share.ShareInvitation;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;
import com.dalvafen.http.pojo.share.ShareRemoveInfo;
import com.dalvafen.http.pojo.share.ShareResult;
import com.bravora.commonutils.cache.UserCache;

import java.util.HashMap;
import java.util.List;

/**
 * Has only static methods and keeps no state between calls.
 */
public class EseeShareApi {

    /**
     * 通过二维码使用分享操作
     * @param qrCodeToken 二维码 token
     * @param accessToken 访问 Token
     */
    public static String useQRCodeNew(String qrCodeToken, String accessToken, final IHttpObserver<DeviceInfo> observer) {
        HashMap<String, Object> queryParams = new HashMap<>();
        // The operation is chosen by this query value on the shared /share/device path, while the
        // token travels in the POST body.
        queryParams.put("method", "new_use_qrcode");
        queryParams.put("token", qrCodeToken);
        // REAL_APP_BUNDLE rather than APP_BUNDLE is sent here, as in getQRCode and the realBundle
        // field of confirmShareInvitation.
        queryParams.put("real_bound", VRCamOpenApi.REAL_APP_BUNDLE);
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("access_token", accessToken);

        // A new builder is made for each call; api, queryParams and postFormMap set the pieces
        // before buildPost creates the request that execute sends.
        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/share/device")
                .queryParams(queryParams)
                .postFormMap(formParams);

        return builder.buildPost().execute(observer);
    }

    /**
     * 获取设备二维码
     *
     * @param accessToken     访问 Token
     * @param eseeId          设备ID
     * @param sharePermission 授权类型
     * @param life            二维码有效期，大于0时才传递
     * @param shareLife       分享有效期，大于0时才传递
     * @param capabilities    分享设备的能力
     * @param listener        接口回调
     */
    public static String getQRCode(final String accessToken, final String eseeId, final int sharePermission,
                                   final long life, final long shareLife, final List<Integer> capabilities,
                                   final IHttpObserver<ShareQRCodeInfo> listener) {
        HashMap<String, Object> formParams = new HashMap<>();
        // Unlike useQRCodeNew and deleteDevice, the method name goes in the form body, not the
        // query string.
        formParams.put("method", "new_get_qrcode");
        formParams.put("access_token", accessToken);
        formParams.put("eseeid", eseeId);
        formParams.put("share_permission", sharePermission);
        // Zero or negative leaves the key out entirely, so life 0 and life -1 produce the same
        // request; shareLife below follows the same rule.
        if (life > 0) {
            formParams.put("life", life);
        }
        if (shareLife > 0) {
            formParams.put("share_life", shareLife);
        }
        formParams.put("real_bound", VRCamOpenApi.REAL_APP_BUNDLE);
        // The list goes in as a List object, not the JSON string used by the NewAppApi calls, so
        // its encoding is left to postFormMap.
        formParams.put("capabilities", capabilities);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/share/device")
                .postFormMap(formParams);

        return builder.buildPost().execute(listener);
    }

    /**
     * 设备主人通过账号给其他人分享设备
     *
     * @param account         被分享人账号
     * @param deviceId        设备ID
     * @param sharePermission 分享类型
     * @param shareLife       分享有效期
     * @param shareLinkLife   分享链接的有效期时长，大于0时才传递
     * @param capabilities    分享设备的能力，为空时传"[]"
     * @param resultListener  接口回调
     */
    public static String shareDeviceWithAccount(String account, String deviceId, int sharePermission,
                                                int shareLife, int shareLinkLife, List<Integer> capabilities,
                                                IHttpObserver<String> resultListener) {
        String capabilitiesJson;
        // A non-empty list such as [1, 3] is serialised by JsonUtils, while null and an empty list
        // both send the literal "[]", so the field is never omitted.
        if (capabilities != null && !capabilities.isEmpty()) {
            capabilitiesJson = JsonUtils.toJson(capabilities);
        } else {
            capabilitiesJson = "[]";
        }

        HashMap<String, Object> formParams = new HashMap<>();
        // The token comes from the cached login rather than a parameter, so the request acts for
        // whichever account UserCache currently holds.
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("account", account);
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);
        formParams.put("capabilities", capabilitiesJson);
        formParams.put("deviceId", deviceId);
        formParams.put("sharePermission", sharePermission);
        // shareLife is always sent, even when 0, whereas shareLinkLife is sent only when positive.
        formParams.put("shareLife", shareLife);
        if (shareLinkLife > 0) {
            formParams.put("shareLinkLife", shareLinkLife);
        }

        RequestBuilder builder = new MainRequestBuilder();
        // signKey(3) selects the signing used by every NewAppApi/DeviceShareApi call in this
        // class; the /share/device calls do not set it.
        builder.api("/NewAppApi/DeviceShareApi/shareDeviceWithAccount")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 查询待确认的分享列表
     *
     * @param resultListener 接口回调
     */
    public static String getAccountShareInvitation(final IHttpObserver<CommonDataListBean<ShareInvitation>> resultListener) {
        // This and the next two query calls send only the token and appBundle, and their results
        // come back as a CommonDataListBean of the typed item.
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/NewAppApi/DeviceShareApi/getAccountShareInvitation")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 查询设备的分享结果
     *
     * @param resultListener 接口回调
     */
    public static String getAccountShareResult(final IHttpObserver<CommonDataListBean<ShareResult>> resultListener) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/NewAppApi/DeviceShareApi/getAccountShareResult")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 查询分享设备列表
     *
     * @param resultListener 接口回调
     */
    public static String getShareDeviceList(final IHttpObserver<CommonDataListBean<ShareDeviceInfo>> resultListener) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/NewAppApi/DeviceShareApi/getShareDeviceList")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 确认分享邀请
     *
     * @param shareConfirmId 待确认id
     * @param confirmStatus  确认状态
     * @param resultListener 接口回调
     */
    public static String confirmShareInvitation(String shareConfirmId, int confirmStatus, IHttpObserver<String> resultListener) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);
        // The only NewAppApi call here that sends realBundle alongside appBundle.
        formParams.put("realBundle", VRCamOpenApi.REAL_APP_BUNDLE);
        formParams.put("shareConfirmId", shareConfirmId);
        formParams.put("confirmStatus", confirmStatus);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/NewAppApi/DeviceShareApi/confirmShareInvitation")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 修改分享设备的参数
     *
     * @param shareId         共享 Id
     * @param sharePermission 分享类型
     * @param capabilities    分享设备的能力，为空时传"[]"
     * @param shareLife       分享有效期
     * @param resultListener  接口回调
     */
    public static String modifyShareSetting(int shareId, int sharePermission, List<Integer> capabilities,
                                            long shareLife, IHttpObserver<String> resultListener) {
        String capabilitiesJson;
        // Same capabilities rule as shareDeviceWithAccount: null or empty sends "[]".
        if (capabilities != null && !capabilities.isEmpty()) {
            capabilitiesJson = JsonUtils.toJson(capabilities);
        } else {
            capabilitiesJson = "[]";
        }

        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", UserCache.getInstance().getAccessToken());
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);
        formParams.put("shareId", shareId);
        formParams.put("sharePermission", sharePermission);
        formParams.put("capabilities", capabilitiesJson);
        // shareLife is a long here but an int in shareDeviceWithAccount; it is always sent, with
        // no positive-only check.
        formParams.put("shareLife", shareLife);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/NewAppApi/DeviceShareApi/modifyShareSetting")
                .signKey(3)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }

    /**
     * 删除分享设备信息
     *
     * @param accessToken    用户 token
     * @param shareId        分享数据表 Id，不以"["开头时包装为数组形式
     * @param type           删除类型
     * @param resultListener 接口回调
     */
    public static String deleteDevice(String accessToken, String shareId, int type, IHttpObserver<ShareRemoveInfo> resultListener) {
        // Wraps a bare id list in brackets: "12" becomes "[12]", "12,13" becomes "[12,13]", and
        // "[5]" is left as is; a null shareId throws NullPointerException here before any request
        // is built.
        if (!shareId.startsWith("[")) {
            shareId = "[" + shareId + "]";
        }
        HashMap<String, Object> queryParams = new HashMap<>();
        // delete is chosen through the query string, while the token and ids go in the form body;
        // type is passed through unchanged.
        queryParams.put("method", "delete");
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("access_token", accessToken);
        formParams.put("share_id", shareId);
        formParams.put("type", type);

        RequestBuilder builder = new MainRequestBuilder();
        builder.api("/share/device")
                .queryParams(queryParams)
                .postFormMap(formParams);

        return builder.buildPost().execute(resultListener);
    }
}
