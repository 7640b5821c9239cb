package com.chunhui.moduleperson.activity.privacy;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class PrivacySettingActivity extends Activity {
}
