/*
 * Shows the dialog_alert layout as an activity, with the version from the intent in its text. Both
 * buttons first report the user's answer through VersionUpgradeHelper.onPromptAnswer and then
 * finish. On confirm, the JaMe gotoStore setting chooses between the store page and relaunching
 * the app for the download.
 */
package com.bravora.modulemain.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.utils.VersionUpgradeHelper;

/**
 * The new-version prompt. Confirm opens the app store when the settings say so, otherwise it
 * brings the launcher back with from=28, which starts the in-app download.
 */
public class NewVersionActivity extends Activity {

    public static final String EXTRA_VERSION = "version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        String version = getIntent().getStringExtra(EXTRA_VERSION);
        setTitle(R.string.person_new_version);
        ((TextView) findViewById(R.id.contentTv)).setText(getString(R.string.person_new_version_found, version));
        findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            // The answer is recorded before finish, so it is saved even though the activity closes
            // at once.
            VersionUpgradeHelper.onPromptAnswer(version, false);
            finish();
        });
        findViewById(R.id.confirmBtn).setOnClickListener(v -> {
            VersionUpgradeHelper.onPromptAnswer(version, true);
            if (JAODMManager.mJAODMManager.getJaMe().gotoStore) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } else {
                // CLEAR_TOP with SINGLE_TOP closes any activities above the launcher activity. If
                // the launcher activity is already running, it receives this intent with from=28
                // through onNewIntent instead of being created again.
                startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()).putExtra("from", 28)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
            finish();
        });
    }
}
