/*
 * Wraps the account's list of AuthConfig entries.
 */
package com.dalvafen.http.pojo.user;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's privacy authorisations.
 */
public class UserPrivacyInfo {
    /**
     * Starts empty, so a freshly built instance returns an empty list rather than null.
     */
    private List<AuthConfig> authConfigList = new ArrayList<>();

    public List<AuthConfig> getAuthConfigList() {
        return authConfigList;
    }
}
