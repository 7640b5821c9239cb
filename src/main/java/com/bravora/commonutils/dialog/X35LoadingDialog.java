/*
 * Builds its content in code: a centred vertical layout with a spinner on top and the
 * common_loading string below it, and no title bar.
 */
package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravora.commonutils.R;

/**
 * The X35 style of the loading dialog: a spinner above the word "Loading".
 */
public class X35LoadingDialog extends Dialog {

    public X35LoadingDialog(Context context) {
        super(context);
        // This has to come before setContentView, which is called at the end of the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is given in raw pixels, so its visible size changes with screen density.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.common_loading);
        layout.addView(text);
        setContentView(layout);
    }
}
