package com.dalvafen.http.pojo.share;

/**
 * A device's share QR code: the token another account uses to take the share.
 */
public class ShareQRCodeInfo {

    private String token;
    private String eseeid;
    /** When the token expires, in epoch seconds; 0: never. */
    private long expire_time;

    public String getToken() {
        return token;
    }
}
