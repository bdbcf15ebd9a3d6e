/*
 * A Gson model of one chat message whose content is held in a MessageBody. There are three ways to
 * build it: empty with an empty body, from text, image and video, or from a stored ChatMessage,
 * whose integer codes are mapped to the RecipientType and MessageType enums. The remaining fields
 * are set afterwards through plain setters.
 */
package com.alveren.android.comms.data.messaging;

import com.alveren.android.db.models.ChatMessage;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message, as the messaging server sends it and as the chat screens show it. sentAt is in
 * epoch seconds.
 */
public class Message {

    @SerializedName("message_id")
    private String messageId;

    @SerializedName("sender_id")
    private String senderId;

    @SerializedName("sender_name")
    private String senderName;

    /**
     * The underscore name carries over to its accessors, getRecipient_id and setRecipient_id.
     */
    @SerializedName("recipient_id")
    private String recipient_id;

    @SerializedName("recipient_type")
    private RecipientType recipientType;

    @SerializedName("message_type")
    private MessageType messageType;

    @SerializedName("sent_at")
    private long sentAt;

    @SerializedName("body")
    private MessageBody body;

    /**
     * Starts with an empty body rather than null, so getBody returns an object until it is
     * replaced.
     */
    public Message() {
        body = new MessageBody();
    }

    public Message(String text, String image, String video) {
        body = new MessageBody(text, image, video);
    }

    /**
     * From a stored one-to-one message. The stored type codes are those MessageDbHelper writes:
     * message type 0 text, 1 image, 2 video; recipient type 0 personal, else group.
     */
    public Message(ChatMessage chatMessage) {
        // The body is built first through the three-argument constructor; the other fields are
        // copied after it.
        this(chatMessage.getText(), chatMessage.getImage(), chatMessage.getVideo());
        messageId = chatMessage.getMessageId();
        senderId = chatMessage.getSenderId();
        senderName = chatMessage.getSenderName();
        recipient_id = chatMessage.getRecipientId();
        // Any stored code other than 0 becomes GROUP.
        recipientType = chatMessage.getRecipientType() == 0 ? RecipientType.PERSONAL : RecipientType.GROUP;
        // Only the text and picture codes are matched; every other code, e.g. a value of 3,
        // becomes VIDEO, so a stored row never yields GIF.
        messageType = chatMessage.getMessageType() == ChatMessage.MESSAGE_TYPE_TEXT ? MessageType.TEXT
                : (chatMessage.getMessageType() == ChatMessage.MESSAGE_TYPE_PICTURE ? MessageType.IMAGE : MessageType.VIDEO);
        sentAt = chatMessage.getTime();
    }

    /**
     * Replaces the whole body, so parts not given become null.
     */
    public void setMessageBody(String text, String image, String video) {
        body = new MessageBody(text, image, video);
    }

    public MessageBody getBody() {
        return body;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getRecipient_id() {
        return recipient_id;
    }

    public void setRecipient_id(String recipient_id) {
        this.recipient_id = recipient_id;
    }

    public RecipientType getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(RecipientType recipientType) {
        this.recipientType = recipientType;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public long getSentAt() {
        return sentAt;
    }

    public void setSentAt(long sentAt) {
        this.sentAt = sentAt;
    }
}
