/*
 * Inflates dialog_update_loading and exposes its text and spinner as public fields, so callers can
 * change the status text and the spinner directly.
 */
package com.bravora.commonutils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravora.commonutils.R;

/**
 * Version check status: a spinner and a text.
 */
public class UpdateLoadingDialog extends Dialog {

    public final TextView contentTv;
    public final ProgressBar updateIv;

    public UpdateLoadingDialog(Activity activity) {
        super(activity);
        // The layout must be set before the findViewById lookups, or both fields would be null.
        setContentView(R.layout.dialog_update_loading);
        contentTv = findViewById(R.id.contentTv);
        updateIv = findViewById(R.id.updateIv);
    }
}
