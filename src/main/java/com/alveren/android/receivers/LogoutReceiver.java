/*
 * Broadcast receiver bound to one activity. When the stored access token still passes validation,
 * it shows a non-cancelable login-required dialog and drops the local session. Tapping the
 * dialog's button clears preferences again, logs out of Branch and restarts the app at
 * LoginActivity in a fresh task.
 */
package com.alveren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.utils.Prefs;
import com.alveren.core.custom.dialog.CustomAlertDialog;
import com.alveren.core.utils.Session;
import com.alveren.core.utils.StringUtil;

import io.branch.referral.Branch;

public class LogoutReceiver extends BroadcastReceiver {

    /**
     * Supplies the fragment manager used to show the dialog; when null, onReceive does nothing
     * after the token check.
     */
    private BaseActivity mActivity;

    public LogoutReceiver(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A broadcast that arrives when the token already fails validation is ignored entirely.
        if (!StringUtil.accessTokenValid(context)) {
            return;
        }
        CustomAlertDialog dialog = new CustomAlertDialog.Builder()
                .setTitle(context.getString(R.string.dialog_title_login_required))
                .setMessage(context.getString(R.string.dialog_message_login_required))
                .setOkButtonText("Log in")
                .setOnButtonClickedListener(() -> {
                    // Clear user session.
                    Prefs.getInstance().clear();
                    Branch.getInstance(context.getApplicationContext()).logout();

                    // Start login activity
                    Intent _intent = new Intent(context, LoginActivity.class);
                    _intent.putExtra("finish", true);
                    _intent.replaceExtras(_intent);
                    // NEW_TASK is required because the receiver's context need not be an Activity;
                    // CLEAR_TASK removes the previous back stack, so Back cannot return to
                    // logged-in screens.
                    _intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(_intent);
                })
                .build();
        // With no cancel path, the button is the only way out of the dialog.
        dialog.setCancelable(false);
        if (mActivity!= null && mActivity.getSupportFragmentManager() != null) {
            dialog.show(mActivity.getSupportFragmentManager());
            // The session is cleared right after the dialog is shown, before the user taps
            // anything.
            Prefs.getInstance().clear();
            Session.setAccessToken(null);
        }

    }
}
