/*
 * Shows a dialog with no title whose only content is the inflated progress bar layout. Its window
 * background is made transparent, so only the spinner is visible over the screen. The dialog keeps
 * no state; callers create, show and dismiss it.
 */
package com.alveren.core.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.alveren.core.databinding.ProgressBarBinding;

/**
 * The progress dialog shown while a request runs: a spinner on a transparent window.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because a window feature requested after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ProgressBarBinding.inflate(getLayoutInflater()).getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
