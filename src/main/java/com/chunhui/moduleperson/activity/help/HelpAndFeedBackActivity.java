package com.chunhui.moduleperson.activity.help;

import android.app.Activity;

/**
 * Opened from the personal centre; shows its title.
 */
public class HelpAndFeedBackActivity extends Activity {
}
