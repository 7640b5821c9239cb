/*
 * Stand-in for the log service's Android producer (not served, native code): the log time, in
 * epoch SECONDS despite the name.
 */
package com.aliyun.sls.android.producer.utils;

public class TimeUtils {

    public static long getTimeInMillis() {
        return System.currentTimeMillis() / 1000;
    }
}
