/*
 * Shows a small untitled dialog placed at the top end of the window with two actions, edit profile
 * and privacy settings. Each action starts its screen through navigationActivity and then
 * dismisses the dialog.
 */
package com.alveren.android.userprofile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.dialog.BaseDialogFragment;

public class UserProfileSettingOptionsFragment extends BaseDialogFragment {

    public UserProfileSettingOptionsFragment() {
        // Required empty public constructor
    }

    public static UserProfileSettingOptionsFragment newInstance() {
        return new UserProfileSettingOptionsFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Without a window, the dialog is returned with no content or listeners.
        if (window != null) {
            // Must come before setContentView, because requesting a window feature after content
            // is set throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.user_profile_settings_options_dialog);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            window.findViewById(R.id.tv_edit_profile).setOnClickListener(v -> {
                navigationActivity.startFragment(EditProfileFragment.getInstance(true), true);
                dismiss();
            });

            window.findViewById(R.id.tv_privacy_settings).setOnClickListener(v -> {
                navigationActivity.startFragment(ProfilePrivacyFragment.newInstance(), true);
                dismiss();
            });

            WindowManager.LayoutParams wlp = window.getAttributes();
            // With top gravity, y moves the window down from the top edge by that many pixels.
            wlp.gravity = Gravity.END | Gravity.TOP;
            wlp.y = 70;
            window.setAttributes(wlp);
        }
        return dialog;
    }
}
