/*
 * Realm-persisted summary row for one conversation, naming the friend or group and caching details
 * of its latest message alongside it. Fields are read and written only through plain getters and
 * setters, and the row is stored under its numeric id.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class Conversations extends RealmObject {

    /**
     * Not assigned by Realm; the caller chooses an id distinct from every other Conversations
     * object.
     */
    @PrimaryKey
    private long id;
    private String recipientId;
    private String senderId;
    private String recipientType;
    /**
     * Realm rejects a null value here when the object is stored, so a name must be set before
     * saving; the other String fields may stay null.
     */
    @Required
    private String friendOrGroupName;
    private String friendOrGroupImageUrl;
    private String lastMessage;
    private String lastImage;
    private String lastText;
    private String lastVideo;
    /**
     * Kept as a String, unlike the long lastMessageTime, so any parsing or comparison is left to
     * callers.
     */
    private String lastMessageReadAt;
    /**
     * Defaults to 0 until set, so an unset conversation sorts as the oldest when ordered by this
     * field.
     */
    private long lastMessageTime;

    public Conversations() {
    }

    public long getId() { return id; }

    public String getRecipientId() { return recipientId; }

    public String getSenderId() { return senderId; }

    public String getRecipientType() { return recipientType; }

    public String getFriendOrGroupName() { return friendOrGroupName; }

    public String getFriendOrGroupImageUrl() { return friendOrGroupImageUrl; }

    public String getLastMessage() { return lastMessage; }

    public String getLastImage() {
        return lastImage;
    }

    public String getLastText() {
        return lastText;
    }

    public String getLastVideo() {
        return lastVideo;
    }

    public String getLastMessageReadAt() { return lastMessageReadAt; }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setId(long id) {this.id = id; }

    public void setRecipientId(String recipientId) { this.recipientId = recipientId; }

    public void setSenderId(String senderId) { this.senderId = senderId; }

    public void setFriendOrGroupName(String friendOrGroupName) { this.friendOrGroupName = friendOrGroupName; }

    public void setFriendOrGroupImageUrl(String friendOrGroupImageUrl) { this.friendOrGroupImageUrl = friendOrGroupImageUrl; }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastImage(String lastImage) {
        this.lastImage = lastImage;
    }

    public void setLastText(String lastText) {
        this.lastText = lastText;
    }

    public void setLastVideo(String lastVideo) {
        this.lastVideo = lastVideo;
    }

    public void setLastMessageReadAt(String lastMessageReadAt) { this.lastMessageReadAt = lastMessageReadAt; }

    public void setRecipientType(String recipientType) { this.recipientType = recipientType; }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
