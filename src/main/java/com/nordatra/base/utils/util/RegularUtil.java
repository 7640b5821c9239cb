/*
 * Tests whether text has the shape of a mail address, with one @ and a dotted domain; null fails.
 */
package com.nordatra.base.utils.util;

import java.util.regex.Pattern;

/**
 * Format checks.
 */
public class RegularUtil {

    private static final Pattern MAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean checkMailFormat(String text) {
        return text != null && MAIL.matcher(text).matches();
    }
}
