package com.dalvafen.http.business;

import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.http.business.builder.MainRequestBuilder;
import com.dalvafen.http.pojo.user.FeedbackReplyStatus;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.http.pojo.user.UserPrivacyInfo;
import com.dalvafen.http.pojo.user.VersionInfoResp;
import com.nordatra.base.http.inter.IHttpObserver;

import java.util.HashMap;

/**
 * The account's backend calls, in the style of the /NewAppApi share calls: camelCase keys, the
 * operation in the path, signKey(3). Each returns the request id.
 */
public class EseeUserApi {

    /** The account's privacy authorisations. */
    public static String getUserPrivacyAuth(String accessToken, IHttpObserver<UserPrivacyInfo> observer) {
        return post("/NewAppApi/UserApi/getUserPrivacyAuth", accessToken, observer);
    }

    /** The account's bind information. */
    public static String getBindInformation(String accessToken, IHttpObserver<LoginUserInfo> observer) {
        return post("/NewAppApi/UserApi/getBindInformation", accessToken, observer);
    }

    /** Whether customer service has answered the account's feedback. */
    public static String getFeedbackReplyStatus(String accessToken, IHttpObserver<FeedbackReplyStatus> observer) {
        return post("/NewAppApi/UserApi/getFeedbackReplyStatus", accessToken, observer);
    }

    /** The newest app version and its APK download URL. */
    public static String checkAppVersion(IHttpObserver<VersionInfoResp> observer) {
        return post("/NewAppApi/AppApi/checkAppVersion", null, observer);
    }

    private static <T> String post(String api, String accessToken, IHttpObserver<T> observer) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("accessToken", accessToken);
        formParams.put("appBundle", VRCamOpenApi.APP_BUNDLE);
        return new MainRequestBuilder().api(api).signKey(3).postFormMap(formParams).buildPost().execute(observer);
    }
}
