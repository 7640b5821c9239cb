/*
 * Converts dp to pixels through the screen density: 10 dp at density 2.0 gives 20.0.
 */
package com.nordatra.base.utils.view;

import android.content.Context;

/**
 * Unit conversion.
 */
public class DisplayUtil {

    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
