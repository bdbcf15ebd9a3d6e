package com.alveren.android.chatbot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alveren.android.utils.MessagingUtils;

public class ChatBotMessageHandler {

    private Context appContext;

    public ChatBotMessageHandler(Context context) {
        appContext = context;
    }

    /**
     * The message is wrapped under BUNDLE_ARG_INCOMING_BOT_MESSAGE, the key isBotMessageBundle
     * checks. The bot's message is the notification body, prefixed with the bot's name as a
     * direct message is with its sender's.
     */
    public void handleIncomingBotMessage(ChatBotMessage message) {
        String action = message.getAction();
        // Post the notification on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putParcelable(ChatBotUtil.BUNDLE_ARG_INCOMING_BOT_MESSAGE, message);
                // A null action counts as not typing; the check ignores case.
                boolean isBotTyping = action != null && action.equalsIgnoreCase(ChatBotUtil.BOT_IS_TYPING);
                String botName = message.getSenderName();
                bundle.putString(ChatBotUtil.BUNDLE_ARG_RECIPIENT_NAME, botName);
                MessagingUtils.sendCustomNotification(appContext, bundle, message.getMessage(), botName, isBotTyping);
            }
        });
    }
}
