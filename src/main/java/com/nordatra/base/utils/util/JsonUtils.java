/*
 * Serialises any object to JSON text with one shared static Gson instance.
 */
package com.nordatra.base.utils.util;

import com.google.gson.Gson;

/**
 * JSON conversion with Gson.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
