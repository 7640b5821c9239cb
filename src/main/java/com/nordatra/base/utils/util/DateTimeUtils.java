package com.nordatra.base.utils.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text.
 */
public class DateTimeUtils {

    /** The local date and time of {@code millis} (epoch milliseconds) as yyyy-MM-dd HH:mm:ss. */
    public static String getTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(millis));
    }
}
