package com.bravora.commonutils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.bravora.commonutils.R;

/**
 * Message dialog with a cancel and a confirm button; callers set the texts and click handlers.
 */
public class AlertDialog extends Dialog {

    public final TextView contentTv;
    public final Button cancelBtn;
    public final Button confirmBtn;

    public AlertDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_alert);
        contentTv = findViewById(R.id.contentTv);
        cancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);
    }
}
