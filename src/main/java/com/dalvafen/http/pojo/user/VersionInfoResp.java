package com.dalvafen.http.pojo.user;

/**
 * The newest app version the backend offers, with its APK download URL.
 */
public class VersionInfoResp {
    private String version;
    private String url;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
