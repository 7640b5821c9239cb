package com.nordatra.base.http;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends the requests and keeps each one by its id until its reply is delivered or it is cancelled.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final OkHttpClient mClient = new OkHttpClient();
    private final Map<String, Call> mCalls = new ConcurrentHashMap<>();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public Call newCall(String requestId, Request request) {
        Call call = mClient.newCall(request);
        mCalls.put(requestId, call);
        return call;
    }

    /** Forgets the request; false when it was cancelled, so its reply must not be delivered. */
    public boolean finish(String requestId) {
        return mCalls.remove(requestId) != null;
    }

    public void cancelRequest(List<String> requestIds) {
        for (String id : requestIds) {
            Call call = mCalls.remove(id);
            if (call != null) {
                call.cancel();
            }
        }
    }
}
