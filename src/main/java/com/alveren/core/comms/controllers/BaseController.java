/*
 * Wraps NetworkRequest so screens can send a Request and get results through their own
 * HttpCallBackInterface. call stores the request, can show a cancellable progress dialog and sends
 * the request asynchronously with this controller as the callback. The success and failure
 * callbacks close the dialog and forward the result to the listener. An access-denied error code
 * is the exception: it becomes a local LOG_USER_OUT broadcast and never reaches the listener.
 * Dialog handling runs only when the context is an Activity and showDialog is true.
 */
package com.alveren.core.comms.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.Request;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.NetworkRequest;
import com.alveren.core.custom.dialog.CustomDialog;
import com.alveren.core.utils.Constants;
import com.alveren.core.utils.StringUtil;

public class BaseController implements HttpCallBackInterface {

    public Context context;
    private NetworkRequest networkRequest;
    private HttpCallBackInterface listener;
    private String dialogTitle, dialogMessage;
    private final static String DIALOG_TAG = "ProgressDialog";
    public boolean isCancelable;
    /**
     * The last request passed to call, which cancelRequest targets.
     */
    private Request currentRequest;
    /**
     * Replaced on every shown dialog, so dismissDialog only closes the most recent one.
     */
    private CustomDialog customDialog;
    public boolean showDialog;


    public BaseController(Context context, HttpCallBackInterface listener, boolean showDialog, boolean isCancelable) {
        this.context = context;
        this.isCancelable = isCancelable;
        this.showDialog = showDialog;
        this.listener = listener;
        this.networkRequest = new NetworkRequest(context);
    }

    /**
     * Leaves showDialog false, so call shows no dialog unless setShowDialog(true) is called first.
     */
    public BaseController(Context context, HttpCallBackInterface listener, String dialogTitle, String dialogMessage, boolean isCancelable) {
        this.context = context;
        this.isCancelable = isCancelable;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.listener = listener;
        this.networkRequest = new NetworkRequest(context);
    }

    private void dismissDialog() {
        if (context instanceof Activity) {

            if (showDialog) {
                try {
                    if (customDialog != null)
                        if (customDialog.isShowing()) customDialog.dismiss();
                } catch (Exception e) {
                    if (!TextUtils.isEmpty(e.getMessage()))
                        e.getMessage();
                }
            }

        }
    }

    private void showProgressDialog(final Request request) {
        if (context instanceof Activity) {
            customDialog = new CustomDialog(context);
            
            customDialog.setCancelable(isCancelable);
            customDialog.setCanceledOnTouchOutside(false);
            // Cancelling the dialog cancels the request it was shown for, captured here, and not a
            // later currentRequest.
            customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    BaseController.this.networkRequest.cancelRequest(request);
                }
            });
            try {
                customDialog.show();
            } catch (WindowManager.BadTokenException e) {
                try {
                    e.printStackTrace();
                } catch (WindowManager.BadTokenException e2) {
                    e2.printStackTrace();
                }
            }

        }
    }

    public void call(Request request) {
        this.currentRequest = request;
        if (showDialog) {
            // Closes any dialog left by a previous call, so two progress dialogs never stack.
            dismissDialog();
            showProgressDialog(request);
        }
        // Passing this as the callback routes results through onSuccess and onFailure below before
        // the listener sees them.
        networkRequest.callAsync(request, this);
    }

    public void cancelRequest() {
        if (currentRequest != null && networkRequest != null) {
            // Cancellation is honoured only while isCancelable is true, matching the dialog's
            // cancel setting.
            if (isCancelable) {
                networkRequest.cancelRequest(currentRequest);
            }
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        dismissDialog();
        // The code is compared ignoring case, and a null code skips the check, so it reaches the
        // listener.
        if (errorResponse.getErrorCode() != null && errorResponse.getErrorCode().equalsIgnoreCase(Constants.ERROR_ACCESS_DENIED)) {
            Intent intent = new Intent("com.alveren.android.LOG_USER_OUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } else {
            listener.onFailure(errorResponse);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        dismissDialog();
        listener.onSuccess(response);
    }

    public String getAccessToken() {
        return StringUtil.accessTokenValidator(context);
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setIsDialogCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
    }

    public Request getCurrentRequest() {
        return currentRequest;
    }



}
