/*
 * Hosts X35PersonalCentreFragment as the whole content view and forwards each new intent to it.
 */
package com.dalvafen.eseecloud30;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bravora.modulemain.mvpdisplay.fragment.X35PersonalCentreFragment;

/**
 * The launcher: shows the personal centre and hands its new intents to it.
 */
public class MainActivity extends FragmentActivity {

    private X35PersonalCentreFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment, so reusing it
        // keeps its state. commitNow attaches a new one before onCreate returns, so mFragment is
        // ready for onNewIntent.
        mFragment = (X35PersonalCentreFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (mFragment == null) {
            mFragment = new X35PersonalCentreFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commitNow();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return this newest intent rather than the launching
        // one.
        setIntent(intent);
        mFragment.onNewIntent(intent);
    }
}
