package com.chunhui.moduleperson.activity.setting;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class SettingActivity extends Activity {
}
