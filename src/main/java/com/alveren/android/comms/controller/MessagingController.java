/*
 * Builds messaging requests: unread counts, user and message lookups, conversation histories with
 * friends or groups, text and picture sends, read marking, and onboarding exchanges with the bot.
 * Several URLs embed the signed-in user's id from Session.getUserId() rather than a parameter. A
 * recipient id equal to Constants.APP_BOT_EVERYONE is swapped for Constants.APP_BOT before a text
 * or picture is sent. Requests are handed to the inherited call, which routes results to the
 * callback passed at construction.
 */
package com.alveren.android.comms.controller;

import android.content.Context;
import android.text.TextUtils;

import com.alveren.android.comms.request.messaging.GetMessageRequest;
import com.alveren.android.comms.request.messaging.GetMessagesRequest;
import com.alveren.android.comms.request.messaging.GetMessagesWithGroupRequest;
import com.alveren.android.comms.request.messaging.GetMessagingUserRequest;
import com.alveren.android.comms.request.messaging.GetUnreadMessagesCountRequest;
import com.alveren.android.comms.request.messaging.ReadMessageRequest;
import com.alveren.android.comms.request.messaging.SendPictureMessageRequest;
import com.alveren.android.comms.request.messaging.SendTextMessageRequest;
import com.alveren.android.comms.request.user.MessageBotRequest;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.utils.Session;

public class MessagingController extends BaseController {
    public MessagingController(Context context, HttpCallBackInterface hcbi, String dialogTitle, String dialogMsg, boolean isCancelable) {
        super(context, hcbi, dialogTitle, dialogMsg, isCancelable);
    }
    public MessagingController(Context context, HttpCallBackInterface hcbi, boolean showDialog, boolean isCancelable) {
        super(context, hcbi, showDialog, isCancelable);
    }

    public void getUnreadMessagesCount(String userId, String accessToken){
        // The token is supplied by the caller, and the count is for the userId given here, not the
        // session user.
        String url = String.format("%sv1/messaging/messages/users/%s/count", "https://api.service.example/", userId );
        call(new GetUnreadMessagesCountRequest(url,accessToken));
    }

    public void getMessagingUserWithId(String id){
        String url = String.format("%sv1/messaging/users/%s", "https://api.service.example/", id);
        // Lookup by id with no token argument; GetMessagingUserRequest takes only the URL.
        call(new GetMessagingUserRequest(url));
    }

    public void getMessageWithId(String id){
        String url = String.format("%sv1/messaging/messages/%s", "https://api.service.example/", id);
        // Single-message lookup, also built from the URL alone.
        call(new GetMessageRequest(url));
    }

    /* Gets Messages with Friends for a Registered User **/
    public void getMessageWithFriend(String friendsId, String accessToken){
        // The session user's id, not a parameter, fills the users segment, so the history is
        // always between the current session user and friendsId.
        String url = String.format("%sv1/messaging//messages/users/%s/friends/%s",
                "https://api.service.example/", Session.getUserId(), friendsId);
        call(new GetMessagesRequest(url, accessToken));
    }

    /* Gets Messages with Friends from Non Registered User **/
    public void getGuestMessageWithFriend(String friendsId){
        // Guest variant with the same shape, using guests in place of users, and the request is
        // built without a token.
        String url = String.format("%sv1/messaging//messages/guests/%s/friends/%s",
                "https://api.service.example/", Session.getUserId(), friendsId);
        call(new GetMessagesRequest(url));
    }

    /* Gets Messages with Group **/
    public void getMessageWithGroup(String groupId, String accessToken){
        // Group histories use GetMessagesWithGroupRequest and the groups segment, still keyed by
        // the session user.
        String url = String.format("%sv1/messaging//messages/users/%s/groups/%s",
                "https://api.service.example/", Session.getUserId(), groupId);
        call(new GetMessagesWithGroupRequest(url, accessToken));
    }

    /* Sends Text Messages **/
    public void sendTextMessage(String message, String recipientId, String chatType, String messageType,
                                long time){
        // Here the token travels as an access_token query parameter in the URL instead of as a
        // constructor argument.
        String url = String.format("%sv1/messaging/messages?access_token=%s", "https://api.service.example/", StringUtil.accessTokenValidator());
        // Messages addressed to APP_BOT_EVERYONE are redirected to the single APP_BOT id before
        // the request is built.
        if(TextUtils.equals(recipientId, Constants.APP_BOT_EVERYONE)){
            recipientId = Constants.APP_BOT;
        }
        SendTextMessageRequest request = new SendTextMessageRequest(url);
        request.setMessageBody(message);
        // The time is sent as its decimal string, e.g. 1234 becomes "1234".
        request.setTimeSent(String.valueOf(time));
        request.setMessageType(messageType);
        request.setRecipientId(recipientId);
        request.setRecipientType(chatType);
        // The request is dispatched only when StringUtil.accessTokenValid() returns true;
        // otherwise the method returns with nothing sent and no callback.
        if(StringUtil.accessTokenValid()) call(request);
    }

    public void readMessage(String senderId, String senderType){
        // Marks messages as read for the session user; senderId and senderType are stored in the
        // request's recipient fields.
        String url = String.format("%sv1/messaging/users/%s/messages/read", "https://api.service.example/",  Session.getUserId());
        ReadMessageRequest request = new ReadMessageRequest(url);
        request.setRecipientId(senderId);
        request.setRecipientType(senderType);
        call(request);
    }
    public void sendPictureMessage(String senderId, String senderType, String imageName, long time){
        // Same bot redirection as sendTextMessage; the id parameter is named senderId but is set
        // as the request's recipient.
        if(TextUtils.equals(senderId, Constants.APP_BOT_EVERYONE)){
            senderId = Constants.APP_BOT;
        }
        // No token is placed in the URL or passed to the request for picture sends.
        String url = "https://api.service.example/" + "v1/messaging/messages/pictures";
        SendPictureMessageRequest request = new SendPictureMessageRequest(url);
        request.setImagePath(imageName);
        request.setTimeSent(String.valueOf(time));
        request.setRecipientId(senderId);
        request.setRecipientType(senderType);
        call(request);
    }

    /**
     * Onboarding exchange with the bot: chkey is sent as type alongside the context and response
     * strings, with the token taken from Session.getAccessToken().
     */
    public void onBoardingChatWithBot(String chkey, String context, String response){
        PostRequest exchange = new MessageBotRequest(Session.getAccessToken());
        exchange.addStringParam("type", chkey);
        exchange.addStringParam("context", context);
        exchange.addStringParam("response", response);
        call(exchange);
    }

    /**
     * Overload for the SMS-permission step: granted maps to sms_permission_status 1 and denied to
     * 0.
     */
    public void onBoardingChatWithBot(String chkey, boolean granted){
        PostRequest exchange = new MessageBotRequest(Session.getAccessToken());
        exchange.addStringParam("type", chkey);
        exchange.addIntParam("sms_permission_status", granted?1:0);
        call(exchange);
    }

}
