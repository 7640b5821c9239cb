package com.chunhui.moduleperson.activity.resource;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class NativeResourcesActivity02 extends Activity {
}
