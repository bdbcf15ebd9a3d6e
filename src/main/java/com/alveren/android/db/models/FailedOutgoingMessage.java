/*
 * Realm-persisted record of an outgoing message's recipient, recipient type, body and message
 * type, keyed by a numeric id the caller assigns.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class FailedOutgoingMessage extends RealmObject {

    @PrimaryKey
    private long id;
    /**
     * Every String field here is required, so all four must be non-null before the object is
     * stored or Realm rejects it.
     */
    @Required
    private String recipientId;
    @Required
    private String recipientType;
    @Required
    private String message;
    /**
     * Held as a String, unlike the int messageType of ChatMessage and GroupChatMessage, so their
     * MESSAGE_TYPE constants need converting to fit here.
     */
    @Required
    private String messageType;

    public FailedOutgoingMessage() {}

    public long getId() {
        return id;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

}
