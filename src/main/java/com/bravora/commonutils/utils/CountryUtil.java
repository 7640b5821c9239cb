package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * Country checks from the device's locale.
 */
public class CountryUtil {

    public static boolean isInChina(Context context) {
        return "CN".equalsIgnoreCase(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }
}
