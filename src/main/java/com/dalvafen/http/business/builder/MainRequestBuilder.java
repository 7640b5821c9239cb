package com.dalvafen.http.business.builder;

import com.bravora.commonutils.router.RouterUtil;
import com.dalvafen.http.R;
import com.nordatra.base.http.request.RequestBuilder;

/**
 * A request to the main backend: its address is the system property "backend.url" when set, else
 * the string resource main_backend_url.
 */
public class MainRequestBuilder extends RequestBuilder {

    public MainRequestBuilder() {
        String url = System.getProperty("backend.url");
        baseUrl(url != null ? url : RouterUtil.getApp().getString(R.string.main_backend_url));
    }
}
