/*
 * Converts report-module objects to and from JSON text through one Gson instance shared in a
 * static field.
 */
package com.nordatra.base.report.support;

import com.google.gson.Gson;

/**
 * JSON of the report module.
 */
public class ReportInnerUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
