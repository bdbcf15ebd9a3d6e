/*
 * Realm-persisted record of a single one-to-one chat message, holding sender, recipient, content
 * pieces, delivery status and a timestamp. Every field is reached only through its getter and
 * setter, and Realm stores the object under its numeric id.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChatMessage extends RealmObject {

    /**
     * Values for messageType; an object whose type is never set reads back 0, which matches
     * MESSAGE_TYPE_TEXT.
     */
    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_PICTURE = 1;

    /**
     * Realm does not generate this key, so callers must assign an id unused by any other
     * ChatMessage before storing it.
     */
    @PrimaryKey
    private long id;

    private String messageId;
    private String senderName;
    private String senderId;
    private String recipientId;
    /**
     * Held as an int here, while Conversations and FailedOutgoingMessage keep recipientType as a
     * String, so values must be converted when copied between them.
     */
    private int recipientType;
    private String text;
    private String image;
    private String video;
    /**
     * Free-form string; Status in this package defines the sent, failed, sending and received
     * values.
     */
    private String status;
    private boolean isMine;
    private long time;
    private int messageType;

    public ChatMessage() {
    }

    public long getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMine() {
        return isMine;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getTime() {
        return time;
    }

    public String getRecipientId() { return recipientId; }

    public String getMessageId() { return messageId; }

    public int getRecipientType() { return recipientType; }

    public void setId(long id) {
        this.id = id;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setRecipientId(String recipientId) { this.recipientId = recipientId; }

    public void setRecipientType(int recipientType) { this.recipientType = recipientType; }

    public void setMessageId(String messageId) { this.messageId = messageId; }

}
