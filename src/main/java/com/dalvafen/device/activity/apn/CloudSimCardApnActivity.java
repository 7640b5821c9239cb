package com.dalvafen.device.activity.apn;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class CloudSimCardApnActivity extends Activity {
}
