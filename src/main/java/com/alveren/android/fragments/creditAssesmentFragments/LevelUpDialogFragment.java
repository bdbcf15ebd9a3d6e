/*
 * Builds the level-up dialog from the base class's dialog: it drops the title bar, sets the dialog
 * layout, stretches it to full screen width with content height, lets the close icon and the
 * dismiss text cancel it, and places it near the top of the screen.
 */
package com.alveren.android.fragments.creditAssesmentFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.android.fragments.dialog.BaseDialogFragment;

/**
 * dialog shown to level up before checkout
 */
public class LevelUpDialogFragment extends BaseDialogFragment{

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        int width = getResources().getDisplayMetrics().widthPixels;
        Window window = dialog.getWindow();
        // With no window, the dialog is returned as the base class built it, with no layout or
        // listeners.
        if (window != null) {
            // The title feature must be requested before setContentView, since Android rejects
            // feature requests once content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.level_up_for_checkout_dialog);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            View ivClose = window.findViewById(R.id.iv_close_dialog);
            ivClose.setOnClickListener(v -> dialog.cancel());
            View tvDismiss = window.findViewById(R.id.tv_dismiss);
            tvDismiss.setOnClickListener(v -> dialog.cancel());
            // pin the dialog to the top of the screen, offset downwards
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.TOP;
            // With top gravity, y is a downward offset of 200 pixels from the top edge.
            wlp.y = 200;
            window.setAttributes(wlp);
        }
        return dialog;
    }
}
