package com.bravora.modulemain.activity;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class X35DemoCentreH5Activity extends Activity {
}
