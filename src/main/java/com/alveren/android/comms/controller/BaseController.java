package com.alveren.android.comms.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.Request;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.NetworkRequest;
import com.alveren.core.utils.Session;
import com.google.gson.Gson;

/**
 * Sends requests asynchronously, shows a progress dialog while they run and forwards
 * the results to the listener.
 */
public class BaseController implements HttpCallBackInterface {

    public boolean showDialog;
    public boolean isCancelable;
    private String dialogTitle, dialogMessage;
    private Context context;
    private HttpCallBackInterface listener;
    private NetworkRequest networkRequest;
    private CustomDialog customDialog;
    private static final String DIALOG_TAG = "ProgressDialog";
    /**
     * Only the latest request is kept, so cancelRequest can cancel only that one.
     */
    private Request currentRequest;

    /**
     * This constructor leaves showDialog false, so no progress dialog appears unless
     * setShowDialog(true) is called.
     */
    public BaseController(Context mContext, HttpCallBackInterface callBackObj, String dialogTitle,
                          String dialogMsg, boolean isCancelable) {
        context = mContext;
        this.isCancelable = isCancelable;
        this.dialogTitle = dialogTitle;
        dialogMessage = dialogMsg;
        listener = callBackObj;
        networkRequest = new NetworkRequest(context);
    }

    public BaseController(Context mContext, HttpCallBackInterface callBackObj, boolean showDialog, boolean isCancelable){
        this.context = mContext;
        this.isCancelable = isCancelable;
        this.showDialog = showDialog;
        listener = callBackObj;
        networkRequest = new NetworkRequest(context);
    }


    /**
     * get the {@link com.alveren.comms.interfaces.HttpCallBackInterface} that receives the results
     */
    private HttpCallBackInterface getCallbackInterface() {
        return listener;
    }

    /**
     * Sets whether the progress dialog and the current request can be cancelled.
     */
    public void setIsDialogCancelable(boolean isDialogCancelable) {
        this.isCancelable = isDialogCancelable;
    }

    public void setShowDialog(boolean showDialog) { this.showDialog = showDialog; }

    /**
     * get the Stored  Api access token
     */
    public String getAccessToken() {
        return StringUtil.accessTokenValidator();
    }

    /**
     * sends the request asynchronously, showing a progress dialog if enabled
     */
    public void call(Request request) {
        currentRequest = request;
        // Any earlier dialog is dismissed first, because customDialog is about to be replaced and
        // the old one could no longer be reached.
        if (showDialog){
            dismissDialog();
            showProgressDialog(request);
        }
        networkRequest.callAsync(request, this);
    }

    /**
     * cancel request if current request is not null and it is cancelable
     */
    public void cancelRequest() {
        if (currentRequest != null) {
            if (networkRequest != null) {
                if (isCancelable){
                    networkRequest.cancelRequest(currentRequest);
                }
            }
        }
    }

    /**
     * Show dialog for requests.
     */
    private void showProgressDialog(final Request request) {
        // Dialogs are only shown for Activity contexts, because they need an activity window.
        if (context instanceof Activity) {
            customDialog = new CustomDialog( context);

            customDialog.setCancelable(isCancelable);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // This cancels the request captured here, which may differ from currentRequest
                    // if a newer call was made.
                    networkRequest.cancelRequest(request);
                }
            });

            // show() throws BadTokenException when the activity window is gone. The request still
            // goes ahead without a dialog.
            try {
                customDialog.show();
            } catch (WindowManager.BadTokenException e) {

                try {
                    e.printStackTrace();
                } catch (WindowManager.BadTokenException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Dismiss dialog
     */
    private void dismissDialog() {
        if (!(context instanceof Activity)) {
            return;
        }

        // This runs before every new dialog and on each result, so it has to tolerate a null or
        // already hidden dialog.
        if (showDialog){
            try {
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }

            }
        }
    }

    /**
     * Parses the mock JSON into the request's success response type and delivers it
     * to the listener on the main thread after a short delay.
     */
    @SuppressWarnings("unchecked")
    public void mockSuccessResponse(Request<?, ?> request, String mockJson) {
        Gson gson = new Gson();
        SuccessResponse response = (SuccessResponse) gson.fromJson(mockJson, request.getSuccessResponse());

        Handler handler = new Handler(Looper.getMainLooper());
        // Waits 1.5 seconds off the main thread, then delivers on the main thread. The result goes
        // straight to the listener and skips onSuccess, so no progress dialog is dismissed.
        new Thread(() -> {
            try { Thread.sleep(1500); } catch (InterruptedException e) { e.printStackTrace(); }
            handler.post(() -> {
                try {
                    this.getCallbackInterface().onSuccess(response);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }).start();
    }

    /**
     * Get called on success from the async call and dismiss dialog or progress bar
     *
     * @param response BaseResponse
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        //dismiss dialog if request was successful
        dismissDialog();
        listener.onSuccess(response);
    }

    /**
     * Get called on failure from the async call and dismiss dialog or progress bar
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        //dismiss dialog if request failed
        dismissDialog();
        // An access-denied code ends in this branch, and the listener is never told about this
        // failure, whatever the context.
        if (errorResponse.getErrorCode() != null && errorResponse.getErrorCode().equalsIgnoreCase(Constants.ERROR_ACCESS_DENIED)) {
            //session expired: clear data and ask the user to log in again
            if (context instanceof Activity && StringUtil.accessTokenValid()) {
                ((BaseActivity) context).clearSavedData();
                // Assumes an Activity context is a BaseActivity, since any other activity fails
                // the cast. Saved data is cleared before the login dialog appears, and the session
                // token is cleared last.
                CustomAlertDialog customAlertDialog = new CustomAlertDialog.Builder()
                        .setTitle(context.getString(R.string.dialog_title_login_required))
                        .setMessage(context.getString(R.string.dialog_message_login_required))
                        .setOkButtonText("Log in")
                        .setOnButtonClickedListener(() -> {
                            ((BaseActivity)context).logout();
                        }).build();
                // Not cancelable, so the only way out is the log-in button, which logs the user
                // out.
                customAlertDialog.setCancelable(false);
                customAlertDialog.show(((BaseActivity)context).getSupportFragmentManager());
                Session.setAccessToken(null);
            }
        } else {
            listener.onFailure(errorResponse);
        }
    }

    public Request getCurrentRequest() {
        return currentRequest;
    }
}
