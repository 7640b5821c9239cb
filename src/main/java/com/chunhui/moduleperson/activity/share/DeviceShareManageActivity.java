package com.chunhui.moduleperson.activity.share;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class DeviceShareManageActivity extends Activity {
}
