/*
 * Realm-persisted pair of a sender id and a message id, stored under a numeric id.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class FailedIncomingMessage extends RealmObject {

    @PrimaryKey
    private long id;
    /**
     * Both strings are required, so Realm refuses to store the object while either is null; the id
     * must also be assigned by the caller.
     */
    @Required
    private String senderId;
    @Required
    private String messageId;

    public FailedIncomingMessage() {
    }

    public long getId() {
        return id;
    }

    public String getSenderId() { return senderId; }

    public String getMessageId() { return messageId; }

    public void setId(long id) {
        this.id = id;
    }

    public void setSenderId(String senderId) { this.senderId = senderId; }

    public void setMessageId(String messageId) { this.messageId = messageId; }

}
