/*
 * Receives Firebase push messages and routes each one by kind. Custom remote messages go to the
 * screen-opening or announcer handlers or to a local broadcast. Chatbot messages go to
 * ChatBotMessageHandler. Everything else is copied into a Bundle for IncomingMessageHandler. The
 * checks run in that order, so a payload that passes the custom test is never treated as a bot or
 * chat message.
 */
package com.alveren.android.gcm.services;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.App;
import com.alveren.android.chatbot.ChatBotMessage;
import com.alveren.android.chatbot.ChatBotMessageHandler;
import com.alveren.android.chatbot.ChatBotUtil;
import com.alveren.android.gcm.IncomingMessageHandler;
import com.alveren.android.remotemessaging.AnnouncerOpenScreenHandler;
import com.alveren.android.remotemessaging.BackgroundOpenScreenHandler;
import com.alveren.android.remotemessaging.OpenScreenHandler;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.android.remotemessaging.RemoteMsgUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FcmListenerService extends FirebaseMessagingService {

    private static final String TAG = "FcmListenerService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (RemoteMsgUtil.isCustomMsg(remoteMessage)) {
            RemoteMsg remoteMsg = new RemoteMsg(remoteMessage);

            // background_open_screen is handled on its own. Other custom types fall through a
            // series of independent checks, so one message can trigger several of them.
            if (remoteMsg.getType().equals("background_open_screen")) {
                BackgroundOpenScreenHandler.notifyAndTakeAction(this, remoteMsg, true);
            } else {
                if (remoteMsg.getType().equals("open_screen") && remoteMsg.getScreenPath().equals("checkout")) {
                    OpenScreenHandler.sendNotificationForCheckoutTransactionConfirmation(this, remoteMsg);
                }
                if (remoteMsg.getScreenPath().equals("awaiting_checkout") && remoteMsg.getType().equals("open_screen")) {
                    OpenScreenHandler.sendNotificationForAwaitingCashierCheckout(this, remoteMsg);
                }
                // The retry_data screen path reuses the same confirmation notification as
                // checkout.
                if (remoteMsg.getType().equals("open_screen") && remoteMsg.getScreenPath().equals(("retry_data"))) {
                    OpenScreenHandler.sendNotificationForCheckoutTransactionConfirmation(this, remoteMsg);
                }
                if (remoteMsg.getScreenPath().equals("checkout_returns") && remoteMsg.getType().equals("open_screen")) {
                    OpenScreenHandler.sendNotificationForCheckoutReturns(this, remoteMsg);
                }
                // Any custom message that is not an announcer is also broadcast locally under the
                // remote_msg extra, including the open_screen messages notified above.
                if (remoteMsg.getType().equals("announcer")) {
                    AnnouncerOpenScreenHandler.notifyAndTakeAction(this, remoteMsg);
                } else {
                    Intent intent = new Intent("com.alveren.android.remotemessaging.action_remote_msg");
                    intent.putExtra("remote_msg", remoteMsg);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            }
        } else if (ChatBotUtil.isBotMessage(remoteMessage)) {
            ChatBotMessage remoteMsg = new ChatBotMessage(remoteMessage);
            ChatBotMessageHandler chatBotMessageHandler = new ChatBotMessageHandler(App.getInstance().getAppContext());
            chatBotMessageHandler.handleIncomingBotMessage(remoteMsg);

        } else {
            Bundle newBundle;
            Map<String, String> data = remoteMessage.getData();
            newBundle = new Bundle();

            // Each data entry is copied as a string, so IncomingMessageHandler can read keys such
            // as message_id, sender_id and recipient_type.
            for (String key : data.keySet()) {
                newBundle.putString(key, data.get(key));
            }

            // A new handler is created for every message, so its payload fields are not shared
            // with other messages.
            IncomingMessageHandler incomingMessageHandler = new IncomingMessageHandler(getApplicationContext());
            incomingMessageHandler.handleIncomingMessage(newBundle);
        }
    }

    /**
     * Only calls super. Sending the token to the server is done in InstanceIDListenerService.
     */
    @Override
    public void onNewToken(String token){
        super.onNewToken(token);
        //Not yet in use
    }
}
