/*
 * Builds a new map of one device's uid and device id for a stat report; each call returns its own
 * HashMap, which the caller may extend.
 */
package com.dalvafen.modulelist.util;

import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's parameters that go with a stat report.
 */
public class ReportSLSDeviceParamUtils {

    public static Map<String, Object> genDeviceParamMap(DeviceWrapper wrapper) {
        Map<String, Object> params = new HashMap<>();
        params.put("device_uid", wrapper.getUID());
        params.put("device_id", wrapper.getInfo().getDevice_id());
        return params;
    }
}
