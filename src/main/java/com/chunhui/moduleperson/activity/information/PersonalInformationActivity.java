package com.chunhui.moduleperson.activity.information;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class PersonalInformationActivity extends Activity {
}
