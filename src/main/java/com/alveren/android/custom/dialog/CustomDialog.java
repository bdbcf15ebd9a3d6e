package com.alveren.android.custom.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The app's name for the request progress dialog, which core's CustomDialog draws.
 */
public class CustomDialog extends com.alveren.core.custom.dialog.CustomDialog {

    public CustomDialog(@NonNull Context context) {
        super(context);
    }
}
