/*
 * Base for dialog fragments that keeps the hosting activity from onAttach and uses it for toasts,
 * an optional progress dialog and error reporting. The progress dialog lives in one field:
 * makeProgressDialog must run first, and after that showProgressDialog and dismissProgressDialog
 * act only when the dialog is in the opposite state. Error responses enter through
 * handleErrorResponse, which either shows the message at once or passes it to the code filter in
 * handleGeneralError.
 */
package com.alveren.core.ui.fragments;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.core.custom.dialog.CustomDialog;
import com.alveren.core.utils.StringUtil;

import java.util.List;

public class BaseDialogFragment extends DialogFragment {

    private CustomDialog customDialog;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Stays null when the attaching context is not an AppCompatActivity; the toast,
     * progress-dialog and error helpers read it without a null check.
     */
    public AppCompatActivity appCompatActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.appCompatActivity = (AppCompatActivity) context;
        }
    }

    public void toast(Object message) {
        if (message == null) {
            return;
        }

        Toast.makeText(appCompatActivity, message.toString(), Toast.LENGTH_SHORT).show();
    }

    public void toastLong(Object message) {
        if (message == null) {
            return;
        }
        Toast.makeText(appCompatActivity, message.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Walks the fragment tree depth first. Each DialogFragment in this manager is dismissed, and
     * every fragment, dialog or not, has its child manager searched too, so nested dialogs close
     * as well. dismissAllowingStateLoss lets this run even after the activity state has been
     * saved.
     */
    public void dismissAllDialogs(FragmentManager fragmentManager) {
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList == null) {
            return;
        }
        for (Fragment f : fragmentList) {
            if (f instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) f;
                dialogFragment.dismissAllowingStateLoss();
            }
            dismissAllDialogs(f.getChildFragmentManager());
        }
    }

    public void makeProgressDialog(boolean cancelable) {
        // Each call replaces the stored dialog, so a dialog made earlier can no longer be reached
        // by show or dismiss.
        customDialog = new CustomDialog(appCompatActivity);
        customDialog.setCancelable(cancelable);
        customDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void showProgressDialog() {
        if (customDialog != null && !customDialog.isShowing()) {
            customDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }

    public void handleErrorResponse(ErrorResponse errorResponse) {
        if (getActivity() == null) {
            return;
        }
        // A null message goes to handleGeneralError, which shows something only for the four
        // listed codes.
        if (errorResponse.getErrorMessage() == null) {
            handleGeneralError(errorResponse);
        } else {
            showErrorMessage(errorResponse);
        }
    }

    public void handleGeneralError(ErrorResponse errorResponse) {
        if (errorResponse.getErrorCode().equals("E302") ||
                errorResponse.getErrorCode().equals("E303") ||
                errorResponse.getErrorCode().equals("E304") ||
                errorResponse.getErrorCode().equals("E305")) {
            showErrorMessage(errorResponse);
        }
    }

    private void showErrorMessage(ErrorResponse errorResponse) {
        String errorMessage = errorResponse.getErrorMessage();
        // Posting to the UI thread lets callers report errors from background callbacks.
        appCompatActivity.runOnUiThread(
                () -> Toast.makeText(getContext(),
                        StringUtil.getDialogBody(errorMessage),
                        Toast.LENGTH_SHORT).show()
        );
    }
}
