/*
 * Sends two notification requests: one increments a message's read count, and the other registers
 * this device's push token together with the user id and app version. Both take the access token
 * from the caller and pass the built request to the inherited call.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.notifications.OpenNotificationCounterRequest;
import com.alveren.android.comms.request.notifications.RegisterDeviceRequest;
import com.alveren.comms.interfaces.HttpCallBackInterface;

public class NotificationController extends BaseController {
    public NotificationController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }
    public NotificationController(Context context, HttpCallBackInterface hcbi, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, hcbi, dialogTitle, dialogMsg, isCancelable);
    }

    public void sendNotificationCounter(String messageId, String accessToken){
        // The message id is the last path segment after incrementReadCount/.
        String url = String.format("%sv1/messaging/messages/incrementReadCount/%s", "https://api.service.example/", messageId);
        call(new OpenNotificationCounterRequest(url, accessToken));
    }

    public void registerDeviceToken(String user, String token, String version, String accessToken){
        String url = String.format("%sv1/notifications/register", "https://api.service.example/");
        // User id, token and app version are set as request fields rather than path segments, so
        // the URL stays fixed.
        RegisterDeviceRequest request = new RegisterDeviceRequest(url, accessToken);
        request.setUserId(user);
        request.setToken(token);
        request.setAppVersion(version);
        call(request);
    }
}
