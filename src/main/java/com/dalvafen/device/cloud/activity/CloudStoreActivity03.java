package com.dalvafen.device.cloud.activity;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class CloudStoreActivity03 extends Activity {
}
