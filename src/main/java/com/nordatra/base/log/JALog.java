/*
 * Thin static wrappers that pass tag, message and throwable to android.util.Log unchanged; the
 * debug variant takes a Supplier, whose get() runs on every call before Log.d.
 */
package com.nordatra.base.log;

import android.util.Log;

import java.util.function.Supplier;

/**
 * The project's logger over android.util.Log.
 */
public class JALog {

    public static void d(String tag, Supplier<String> message) {
        Log.d(tag, message.get());
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
