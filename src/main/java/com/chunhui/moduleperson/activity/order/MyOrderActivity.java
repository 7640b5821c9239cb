package com.chunhui.moduleperson.activity.order;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class MyOrderActivity extends Activity {
}
