package com.nordatra.base.http.request;

import com.bravora.commonutils.router.RouterUtil;
import com.nordatra.base.http.R;
import com.nordatra.base.utils.util.JsonUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Collects a request's address, query and form values; buildPost makes the POST request. A value
 * that is not a string, number or boolean (such as a list) is sent as JSON; a null value is left out.
 */
public class RequestBuilder {

    private String mBaseUrl;
    private String mApi = "";
    private final Map<String, String> mQuery = new HashMap<>();
    private final Map<String, String> mForm = new HashMap<>();
    private String mSignKey;

    protected RequestBuilder baseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public RequestBuilder api(String path) {
        mApi = path;
        return this;
    }

    public RequestBuilder queryParams(HashMap<String, Object> params) {
        putAll(mQuery, params);
        return this;
    }

    public RequestBuilder postFormMap(HashMap<String, Object> params) {
        putAll(mForm, params);
        return this;
    }

    /** Signs the request with the index-th key of the settings (R.array.sign_keys). */
    public RequestBuilder signKey(int index) {
        mSignKey = RouterUtil.getApp().getResources().getStringArray(R.array.sign_keys)[index];
        return this;
    }

    public HttpRequest buildPost() {
        HttpUrl.Builder url = HttpUrl.get(mBaseUrl + mApi).newBuilder();
        mQuery.forEach(url::addQueryParameter);
        FormBody.Builder form = new FormBody.Builder();
        mForm.forEach(form::add);
        if (mSignKey != null) {
            Map<String, String> all = new HashMap<>(mQuery);
            all.putAll(mForm);
            form.add("sign", sign(all, mSignKey));
        }
        return new HttpRequest(new Request.Builder().url(url.build()).post(form.build()).build());
    }

    /** MD5 (hex) of the values sorted by name, "name=value&" each, followed by the key. */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder text = new StringBuilder();
        new TreeMap<>(params).forEach((name, value) -> text.append(name).append('=').append(value).append('&'));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.append(key).toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void putAll(Map<String, String> target, Map<String, Object> params) {
        params.forEach((name, value) -> {
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                target.put(name, String.valueOf(value));
            } else if (value != null) {
                target.put(name, JsonUtils.toJson(value));
            }
        });
    }
}
