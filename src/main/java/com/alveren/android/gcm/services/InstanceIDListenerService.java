/*
 * Sends the device's Firebase token to the backend when a new token is issued and records the
 * outcome in Prefs. sendRegistrationToServer calls NotificationController only when StringUtil
 * reports a valid access token. The controller reports back through onSuccess or onFailure on this
 * object. A success status sets the has-sent flag to true. A failure with error code E167
 * broadcasts an update alert, and any other failure clears the flag.
 */
package com.alveren.android.gcm.services;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.App;
import com.alveren.android.comms.controller.NotificationController;
import com.alveren.android.comms.response.Status;
import com.alveren.android.comms.response.notifications.RegisterDeviceSuccessResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.Session;
import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDListenerService extends FirebaseMessagingService implements HttpCallBackInterface {
    private static final String TAG = "InstanceIDListener";

    @Override
    public void onFailure(ErrorResponse response) {
        /**
         * if there is an app upgrade message display an error
         */
        // if status is upgrade
        if (response != null && response.getErrorCode() != null && response.getErrorCode().equals("E167")) {
            // The alert goes out both as a local broadcast and as a system broadcast through the
            // application object, with the server's error message as the extra.
            Intent intent = new Intent("alert for app update");
            intent.putExtra("alert for app update", response.getErrorMessage());
            LocalBroadcastManager.getInstance(App.getInstance().getAppContext()).sendBroadcast(intent);
            App.getInstance().sendBroadcast(intent);

        } else {
            Prefs.getInstance().setHasSentToken(false);
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Registration starts before super is called, and its result is handled later in the
        // callbacks.
        sendRegistrationToServer(token);
        super.onNewToken(token);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof RegisterDeviceSuccessResponse) {
            if (((RegisterDeviceSuccessResponse) response).getStatus().equals(Status.SUCCESS)) {
                Prefs.getInstance().setHasSentToken(true);
            }
        }
    }

    public void sendRegistrationToServer(String token) {
        NotificationController notificationController = new NotificationController(App.getInstance(), this, false, false);
        // Without a valid access token nothing is sent, no callback fires, and the has-sent flag
        // is left unchanged.
        if (StringUtil.accessTokenValid()) {
            notificationController.registerDeviceToken(Session.getUserId(), token, String.valueOf(103), StringUtil.accessTokenValidator());
        }
    }

}
