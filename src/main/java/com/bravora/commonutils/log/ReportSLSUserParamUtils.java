/*
 * Builds a new map on each call from the current UserCache values, so later changes to the user
 * appear in the next report.
 */
package com.bravora.commonutils.log;

import com.bravora.commonutils.cache.UserCache;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's parameters attached to log-service reports.
 */
public class ReportSLSUserParamUtils {

    public static Map<String, Object> genUserParamMap() {
        Map<String, Object> map = new HashMap<>();
        // The value is null when no name is cached, and HashMap accepts that; LoginType is 0 when
        // unset.
        map.put("UserName", UserCache.getInstance().getUserName());
        map.put("LoginType", UserCache.getInstance().getLoginType());
        return map;
    }
}
