package com.bravora.commonutils.weight;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast with an optional gravity (-1 keeps the default) and duration 1 = long, 0 = short.
 */
public class JAToast {

    public static void show(Context context, String tip, int gravity, int duration) {
        Toast toast = Toast.makeText(context, tip, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
