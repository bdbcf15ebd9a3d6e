/*
 * Supplies shared helpers for dialog fragments: it captures the host activity on attach, manages a
 * progress dialog, shows toasts, and turns an ErrorResponse into a short toast. onAttach must run
 * before showErrorMessage or makeProgressDialog, because both use appCompatActivity.
 * makeProgressDialog must come before showProgressDialog and dismissProgressDialog, which do
 * nothing while customDialog is null. Errors flow from handleErrorResponse, through
 * handleGeneralError when the response has no message, to showErrorMessage.
 */
package com.alveren.android.fragments.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.App;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;

import java.util.List;

public class BaseDialogFragment extends DialogFragment {
  public BaseToolbarNavigationActivity navigationActivity;
  public AppCompatActivity appCompatActivity;
  private CustomDialog customDialog;

  /**
   * The toast is posted through runOnUiThread so this can be reached from a callback on another
   * thread, and the text passes through StringUtil.getDialogBody before display.
   */
  private void showErrorMessage(ErrorResponse errorResponse) {
    final String message = errorResponse.getErrorMessage();
    appCompatActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        Toast.makeText(getContext(), StringUtil.getDialogBody(message), Toast.LENGTH_SHORT).show();
      }
    });
  }

  /**
   * Walks the fragment tree depth-first, dismissing every DialogFragment it finds while allowing
   * state loss and searching every fragment's child manager, so dialogs nested inside other
   * fragments or dialogs are closed too.
   */
  public void dismissAllDialogs(FragmentManager fragmentManager) {
    List<Fragment> fragments = fragmentManager.getFragments();
    if (fragments == null) {
      return;
    }
    for (Fragment f : fragments) {
      if (f instanceof DialogFragment) {
        ((DialogFragment) f).dismissAllowingStateLoss();
      }
      dismissAllDialogs(f.getChildFragmentManager());
    }
  }

  public void dismissProgressDialog() {
    if (customDialog != null && customDialog.isShowing()) {
      customDialog.dismiss();
    }
  }

  /**
   * Does nothing once the fragment has no activity; a response with a null message goes to
   * handleGeneralError, and any other response is shown directly.
   */
  public void handleErrorResponse(ErrorResponse errorResponse) {
    if (getActivity() != null) {
      if (errorResponse.getErrorMessage() == null) {
        handleGeneralError(errorResponse);
      }
      else {
        showErrorMessage(errorResponse);
      }
    }
  }

  /**
   * Only these four codes produce a toast; a response with any other code and no message is
   * ignored.
   */
  public void handleGeneralError(ErrorResponse errorResponse) {
    if (errorResponse.getErrorCode().equals("E302") || errorResponse.getErrorCode().equals("E303") || errorResponse.getErrorCode().equals("E304") || errorResponse.getErrorCode().equals("E305")) {
      showErrorMessage(errorResponse);
    }
  }

  /**
   * Each call replaces customDialog, so showProgressDialog and dismissProgressDialog act on the
   * newest one; isDissmisable controls both back-button cancel and outside-touch cancel.
   */
  public void makeProgressDialog(boolean isDissmisable) {
    customDialog = new CustomDialog(appCompatActivity);
    customDialog.setCancelable(isDissmisable);
    customDialog.setCanceledOnTouchOutside(isDissmisable);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The two casts are checked separately, so a host that is an AppCompatActivity but not a
    // BaseToolbarNavigationActivity leaves navigationActivity null.
    if (context instanceof AppCompatActivity) {
      this.appCompatActivity = (AppCompatActivity) context;
    }
    if (context instanceof BaseToolbarNavigationActivity) {
      navigationActivity = (BaseToolbarNavigationActivity) context;
    }
  }

  /**
   * The isShowing check keeps repeated calls from showing the same dialog twice.
   */
  public void showProgressDialog() {
    if (customDialog != null && !customDialog.isShowing()) {
      customDialog.show();
    }
  }

  /**
   * Uses the application context instead of the fragment's, so it still works after detach; null
   * is skipped and any other object is shown through toString.
   */
  public void toast(Object message) {
    if (message == null) {
      return;
    }
    Toast.makeText(App.getInstance(), message.toString(), Toast.LENGTH_SHORT).show();
  }

  public void toastLong(Object message) {
    if (message == null) {
      return;
    }
    Toast.makeText(App.getInstance(), message.toString(), Toast.LENGTH_LONG).show();
  }

  public interface OnDismissListener {
    public void onDismiss();
  }
}
