/*
 * Processes a push payload that announces a new chat message. handleIncomingMessage copies the
 * sender, recipient and group fields from the bundle into instance fields. For personal messages
 * it may also record a conversation, and it then asks MessagingController to fetch the full
 * message by id, with this object as the callback. When onSuccess receives the message, it is
 * stored through MessageDbHelper as a group or personal message and a notification is raised
 * through MessagingUtils. Both storage paths read the fields set in handleIncomingMessage rather
 * than the fetched message, so those fields must be filled before any reply arrives.
 */
package com.alveren.android.gcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.alveren.android.comms.controller.MessagingController;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.response.messaging.GetMessageSuccessResponse;
import com.alveren.android.comms.response.messaging.GetMessagingUserSuccessResponse;
import com.alveren.android.db.helper.MessageDbHelper;
import com.alveren.android.db.models.Conversations;
import com.alveren.android.db.models.MessageBodyRealm;
import com.alveren.android.utils.MessagingUtils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.Session;

import java.util.LinkedList;
import java.util.Queue;

import org.apache.commons.lang3.StringUtils;

/**
 * The fields hold the state of the payload handled last, and each call to handleIncomingMessage
 * overwrites them. Callbacks read them later, so one instance handling overlapping payloads would
 * mix their data.
 */
public class IncomingMessageHandler implements HttpCallBackInterface {
    private Context context;
    private String recipientType;
    private String recipientId;
    private String groupName;
    private String senderName;
    private String imageUrl;
    private String messageSummary;
    private String senderId;
    private boolean isMassMessage;

    /**
     * First-in, first-out list of conversation ids that are waiting for a sender image.
     * saveConversation adds one id before each sender lookup, and onSuccess polls one per user
     * response, so replies are matched to ids by the order in which they arrive.
     */
    private Queue<Long> conversationIdQueue = new LinkedList<>();

    public IncomingMessageHandler(Context context) {
        this.context = context;
    }

    /**
     * Picks the notification text in the order video, then image, then text. A field counts only
     * if it is not blank and is not the literal string "null" in any case. Example: video "  ",
     * image "NULL" and text "hi" yield "hi". A null message, a null body or no usable field gives
     * an empty string.
     */
    private String bodyToShow(Message message) {
        String alert = "";

        if (message != null && message.getBody() != null) {
            if ((!StringUtils.isBlank(message.getBody().getVideo()) && (!StringUtils.equalsIgnoreCase(message.getBody().getVideo(), "null")))) {
                alert = message.getBody().getVideo();
            } else if ((!StringUtils.isBlank(message.getBody().getImage())) && (!StringUtils.equalsIgnoreCase(message.getBody().getImage(), "null"))) {
                alert = message.getBody().getImage();
            } else if ((!StringUtils.isBlank(message.getBody().getText()) && (!StringUtils.equalsIgnoreCase(message.getBody().getText(), "null")))) {
                alert = message.getBody().getText();
            }
        }

        return alert;
    }

    /**
     * Builds the key set shared by notifications and stored group messages. text_contained is set
     * whenever text is non-null, while message_body and message_type follow video over image over
     * text. Only null is tested here, unlike bodyToShow, so an empty string selects its type. A
     * video that also has an image carries image_contained as well. This method requires
     * message.getBody() to be non-null.
     */
    private Bundle contentBundle(Message message) {
        Bundle content = new Bundle();
        if (message.getBody().getText() != null) {
            content.putString("text_type", "text");
            content.putString("text_contained", message.getBody().getText());
        }
        if (message.getBody().getVideo() != null) {

            content.putString("message_body", message.getBody().getVideo());
            content.putString("message_type", "video");
            if (message.getBody().getImage() != null) {
                content.putString("image_contained", message.getBody().getImage());
            }

        } else if (message.getBody().getImage() != null) {
            content.putString("message_body", message.getBody().getImage());
            content.putString("message_type", "image");

        } else if (message.getBody().getText() != null) {
            content.putString("message_body", message.getBody().getText());
            content.putString("message_type", "text");
        }

        return content;

    }

    /**
     * The reply arrives in onSuccess as GetMessagingUserSuccessResponse, and its image URL is
     * applied to the conversation id at the head of conversationIdQueue.
     */
    private void fetchMessageSenderDetails(String senderId) {
        MessagingController messagingController = new MessagingController(context, this, false, false);
        messagingController.getMessagingUserWithId(senderId);
    }

    /**
     * The fetched message arrives in onSuccess, which routes it to the group or personal handler.
     * An exception thrown while starting the request is printed and dropped, so no notification
     * follows.
     */
    private void getActualMessage(String messageId) {
        try {
            MessagingController messagingController = new MessagingController(context, this, false, false);
            messagingController.getMessageWithId(messageId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Writes the group conversation first, then the message, then raises the notification.
     * recipient_name and group_message_sender_name both take senderName from the push payload, not
     * from the fetched message.
     */
    private void handleIncomingGroupMessage(Message message) {
        Bundle bundle = prepareBundleForInsertingGroupConversation(message);

        MessageDbHelper dbHelper = new MessageDbHelper(context);

        dbHelper.insertNewIncomingGroupConversation(bundle);

        dbHelper.insertNewIncomingGroupMessage(
                prepareBundleForInsertingGroupMessage(message),
                messageBodyRealm(message));
        dbHelper.close();

        Bundle tempContentBundle = contentBundle(message);
        tempContentBundle.putString("sender_id", senderId);
        tempContentBundle.putString("recipient_type", recipientType);
        tempContentBundle.putString("recipient_id", message.getRecipient_id());
        tempContentBundle.putString("recipient_name", senderName);
        tempContentBundle.putString("profile_url", imageUrl);
        // A sent time of 0 is treated as missing and replaced by the current time for the
        // notification only. The stored bundles keep the raw value.
        tempContentBundle.putLong("sent_at", message.getSentAt() == 0 ? System.currentTimeMillis() : message.getSentAt());
        tempContentBundle.putString("group_message_sender_name", senderName);
        // True only when neither the sender id nor the message's recipient id equals the constant
        // string compared here. The flag is passed on to the notification call.
        boolean isIndividualGroupMessage = !TextUtils.equals(senderId, "0000000000000000000000000000000000000000") && !TextUtils.equals(message.getRecipient_id(), "0000000000000000000000000000000000000000");


        MessagingUtils.sendCustomNotification(context, tempContentBundle, bodyToShow(message), senderName, isIndividualGroupMessage);

    }

    /**
     * Updates the conversation and gets back the profile image URL to show, saves the message,
     * then builds and sends the notification. A NullPointerException from the conversation update
     * is printed, and the method goes on with an empty profile URL. Any other exception at any
     * stage reaches the outer handler and skips the remaining steps.
     */
    private void handleIncomingPersonalMessage(Message message) {
        String profileImageUrl = "";

        MessageDbHelper dbHelper = new MessageDbHelper(context);

        try {
            try {
                profileImageUrl =
                        dbHelper.updateIncomingConversationData(
                                message, messageBodyRealm(message), senderName, senderId);
                dbHelper.close();
            } catch (NullPointerException e) {

                e.printStackTrace();
            } finally {
                dbHelper.close();
            }

            saveIncomingMessage(message);

            Bundle tempContentBundle = contentBundle(message);
            try {
                tempContentBundle.putString("sender_id", senderId);
                tempContentBundle.putString("recipient_type", recipientType);
                tempContentBundle.putString("recipient_id", message.getRecipient_id());
                tempContentBundle.putString("message_id", message.getMessageId());
                tempContentBundle.putString("recipient_name", senderName);
            } catch (Exception e) {
                // Fallback when filling the bundle throws. It keeps the sender and type and sets
                // recipient_id to null, but only if senderId or recipientType is known.
                if (senderId != null || recipientType != null) {
                    tempContentBundle.putString("sender_id", senderId);
                    tempContentBundle.putString("recipient_type", recipientType);
                    tempContentBundle.putString("recipient_id", null);
                }
            }

            try {
                tempContentBundle.putString("profile_url", profileImageUrl);
                tempContentBundle.putLong("sent_at", message.getSentAt() == 0 ? System.currentTimeMillis() : message.getSentAt());
                tempContentBundle.putString("group_message_sender_name", message.getSenderName());

                // A mass message (recipient_id "everyone" in the payload) that carried a
                // message_summary shows that summary. Every other message shows the bodyToShow
                // text, titled with senderName.
                if (isMassMessage && messageSummary != null) {
                    MessagingUtils.sendCustomNotificationShowingSummary(context, tempContentBundle, messageSummary);
                } else {
                    MessagingUtils.sendCustomNotification(context, tempContentBundle, bodyToShow(message), senderName);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Copies the body into a storage object, setting only the fields that are non-null, with
     * nested branches that cover each combination. When video and image are both null, text is set
     * even if it is null. This method requires message.getBody() to be non-null.
     */
    private MessageBodyRealm messageBodyRealm(Message message) {
        MessageBodyRealm messageBodyRealm = new MessageBodyRealm();

        if (message.getBody().getVideo() != null) {

            if (message.getBody().getImage() != null && message.getBody().getText() != null) {
                messageBodyRealm.setImage(message.getBody().getImage());
                messageBodyRealm.setText(message.getBody().getText());
                messageBodyRealm.setVideo(message.getBody().getVideo());

            } else if (message.getBody().getImage() != null) {
                messageBodyRealm.setImage(message.getBody().getImage());
                messageBodyRealm.setVideo(message.getBody().getVideo());

            } else if (message.getBody().getText() != null) {

                messageBodyRealm.setText(message.getBody().getText());
                messageBodyRealm.setVideo(message.getBody().getVideo());
            } else {
                messageBodyRealm.setVideo(message.getBody().getVideo());

            }

        } else if (message.getBody().getImage() != null) {

            if (message.getBody().getText() != null) {
                messageBodyRealm.setImage(message.getBody().getImage());
                messageBodyRealm.setText(message.getBody().getText());

            } else {
                messageBodyRealm.setImage(message.getBody().getImage());

            }
        } else {
            messageBodyRealm.setText(message.getBody().getText());

        }


        return messageBodyRealm;

    }

    /**
     * Conversation row for a group. recipient_id is the signed-in user id, or the message's
     * recipient id when the session has none. group_member_id takes recipientId, which
     * handleIncomingMessage sets from group_id for group payloads.
     */
    private Bundle prepareBundleForInsertingGroupConversation(Message message) {
        Bundle newGroupConversationBundle = new Bundle();

        String currentUserId = Session.getUserId();
        newGroupConversationBundle.putString("recipient_id", TextUtils.isEmpty(currentUserId) ?
                message.getRecipient_id() : currentUserId);
        newGroupConversationBundle.putString("video_url", message.getBody().getVideo());
        newGroupConversationBundle.putString("image_url", message.getBody().getImage());
        newGroupConversationBundle.putString("last_message", message.getBody().getText());
        newGroupConversationBundle.putLong("last_message_time", message.getSentAt());
        newGroupConversationBundle.putString("recipient_type", recipientType);
        newGroupConversationBundle.putString("group_name", groupName);
        newGroupConversationBundle.putString("sender_id", senderId);
        newGroupConversationBundle.putString("group_member_id", recipientId);
        return newGroupConversationBundle;
    }

    /**
     * Extends contentBundle with the fields of a received group message. is_mine is always false
     * here and status is empty.
     */
    private Bundle prepareBundleForInsertingGroupMessage(Message message) {
        Bundle newMessageBundle = contentBundle(message);
        newMessageBundle.putString("recipient_id", message.getRecipient_id());
        newMessageBundle.putString("sender_id", senderId);
        newMessageBundle.putBoolean("is_mine", false);
        newMessageBundle.putString("status", "");
        newMessageBundle.putLong("time", message.getSentAt());
        newMessageBundle.putString("message_id", message.getMessageId());
        newMessageBundle.putString("group_sender_name", senderName);
        newMessageBundle.putString("group_member_sender_id", senderId);
        return newMessageBundle;
    }

    /**
     * Records a personal conversation from the payload fields with a time of 0. If the returned
     * conversation has no image URL and the type is not group, its id is queued and a
     * sender-details request is sent, so onSuccess can fill in the image later.
     */
    private void saveConversation() {
        MessageDbHelper dbHelper = new MessageDbHelper(context);
        Conversations conversations =
                dbHelper.insertNewIncomingConversation(null, senderId,
                        imageUrl, recipientType, senderName, recipientId, 0L);

        if (conversations.getFriendOrGroupImageUrl() == null) {
            if (!TextUtils.equals(recipientType, "group")) {
                // The id is queued before the request starts, so it is already present when the
                // reply polls the queue.
                conversationIdQueue.add(conversations.getId());
                fetchMessageSenderDetails(conversations.getSenderId());
            }
        }

        dbHelper.close();
    }

    /**
     * Stores the fetched message together with its body copy. The third argument is passed as
     * null.
     */
    private void saveIncomingMessage(Message message) {

        MessageDbHelper dbHelper = new MessageDbHelper(context);

        dbHelper.insertIncomingMessage(message, messageBodyRealm(message), null);
        dbHelper.close();

    }

    // handles incoming messages from gcm
    public void handleIncomingMessage(Bundle data) {
        // prepare data to save
        String messageId = data.getString("message_id");
        // onSuccess and the storage helpers read these fields later, so they must be set before
        // getActualMessage starts the request.
        senderId = data.getString("sender_id");
        recipientType = data.getString("recipient_type");
        senderName = data.getString("name");
        imageUrl = data.getString("image");
        messageSummary = data.getString("message_summary");
        // The empty-string default keeps equals from failing when recipient_id is absent. Only the
        // exact value "everyone" marks a mass message.
        isMassMessage = data.getString("recipient_id", "").equals("everyone");

        if (!TextUtils.equals(recipientType, "group")) {
            // For a non-group payload, a mass message is filed under the signed-in user id. Group
            // payloads take their id and name from group_id and group_name instead.
            recipientId = isMassMessage ? Session.getUserId() : data.getString("recipient_id");
        } else {
            recipientId = data.getString("group_id");
            groupName = data.getString("group_name");

        }

        // Processing goes on when no user is signed in, when the message is for the signed-in user
        // or for everyone, or when the type is not personal. A personal message addressed to
        // another user id is ignored.
        if (TextUtils.isEmpty(Session.getUserId()) || TextUtils.equals(recipientId, Session.getUserId()) || TextUtils.equals(recipientId, "everyone") || !TextUtils.equals(recipientType, "personal")) {


            // save conversation
            if (TextUtils.equals(recipientType, "personal")) {
                // Only personal payloads save a conversation here; group conversations are written
                // after the message is fetched. If saving throws, a toast says a message arrived
                // and the fetch still runs.
                try {
                    saveConversation();
                } catch (Exception ex) {
                    ex.printStackTrace();

                    try {
                        Toast.makeText(context, "There's an incoming message", Toast.LENGTH_LONG).show();

                    } catch (Exception aex) {
                        aex.printStackTrace();
                    }
                }
            }
            // get the actual message from new request
            getActualMessage(messageId);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // The two response kinds are handled independently: a fetched message here and a sender
        // profile below.
        if (response instanceof GetMessageSuccessResponse) {
            GetMessageSuccessResponse getMessageSuccessResponse =
                    (GetMessageSuccessResponse) response;
            Message messageObject = getMessageSuccessResponse.data;

            if (messageObject != null) {
                // A message sent to everyone is rewritten to carry the signed-in user id as its
                // recipient before it is stored.
                if (messageObject.getRecipient_id().equalsIgnoreCase("everyone")) {
                    getMessageSuccessResponse.data.setRecipient_id(Session.getUserId());
                }
                // Routing uses recipientType from the push payload, not any field of the fetched
                // message.
                if (TextUtils.equals(recipientType, "group")) {
                    handleIncomingGroupMessage(getMessageSuccessResponse.data);
                } else {
                    try {
                        handleIncomingPersonalMessage(getMessageSuccessResponse.data);
                    } catch (Exception e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            String message = e.getMessage();
                        }
                    }
                }
            }
        }

        if (response instanceof GetMessagingUserSuccessResponse) {
            String profileImageUrl = ((GetMessagingUserSuccessResponse) response).data.profile_image_url;

            // update conversation
            MessageDbHelper messageDbHelper = new MessageDbHelper(context);

            // Pairs this profile with the oldest queued conversation id, which assumes replies
            // come back in the order the requests were made.
            messageDbHelper.updateConversationSenderImageUrl(conversationIdQueue.poll(), profileImageUrl);
            messageDbHelper.close();
        }
    }

    /**
     * Failures are ignored, so a failed fetch leaves no stored message and no notification.
     */
    @Override
    public void onFailure(ErrorResponse response) {

    }


}
