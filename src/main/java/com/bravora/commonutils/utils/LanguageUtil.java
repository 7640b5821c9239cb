package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * Language checks from the device's locale.
 */
public class LanguageUtil {

    public static boolean isZh(Context context) {
        return "zh".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
