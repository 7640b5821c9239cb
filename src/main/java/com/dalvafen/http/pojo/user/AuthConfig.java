package com.dalvafen.http.pojo.user;

/**
 * One privacy authorisation of the account: its type and whether it is switched on (1).
 */
public class AuthConfig {
    private int authType;
    private int switchValue;

    public int getAuthType() {
        return authType;
    }

    public int getSwitchValue() {
        return switchValue;
    }
}
