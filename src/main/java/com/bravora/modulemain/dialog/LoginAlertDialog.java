package com.bravora.modulemain.dialog;

import android.app.Activity;
import android.view.View;

import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.modulemain.R;

/**
 * Tells a logged-out user that the row needs an account.
 */
public class LoginAlertDialog extends AlertDialog {

    public LoginAlertDialog(Activity activity) {
        super(activity);
        contentTv.setText(R.string.person_login_first);
        cancelBtn.setVisibility(View.GONE);
        confirmBtn.setOnClickListener(v -> dismiss());
    }
}
