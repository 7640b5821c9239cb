package com.chunhui.moduleperson.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog showing a device's UID for sharing.
 */
public class ShareUIDDialog extends Dialog {

    public ShareUIDDialog(Context context) {
        super(context);
    }
}
