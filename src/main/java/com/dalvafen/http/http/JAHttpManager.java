package com.dalvafen.http.http;

import com.nordatra.base.http.RequestManager;

import java.util.Collections;

/**
 * Cancels an HTTP call by the tag it was sent with (its request id).
 */
public class JAHttpManager {

    private static final JAHttpManager INSTANCE = new JAHttpManager();

    public static JAHttpManager getInstance() {
        return INSTANCE;
    }

    public void removeCall(long tag) {
        RequestManager.getInstance().cancelRequest(Collections.singletonList(String.valueOf(tag)));
    }
}
