/*
 * A model of one conversation-list row, filled by Gson or through its setters. Its getters pick
 * the group or the person fields according to recipientType, and hasUnreadMessage compares the
 * read time with the send time after bringing both to milliseconds. The setters write the raw
 * fields and make no checks.
 */
package com.alveren.android.comms.data.messaging;

import com.alveren.core.utils.Session;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

/**
 * One row of the conversation list, from the server or from the stored Conversations. peer is the
 * other side (a user or a group). lastMessageSentAt is in epoch seconds, lastMessageReadAt holds
 * epoch milliseconds as a string.
 */
public class UserConversation {

    @SerializedName("peer")
    public String peer;

    @SerializedName("recipient_type")
    public String recipientType;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("profile_image_url")
    public String profileImageUrl;

    @SerializedName("group_name")
    public String groupName;

    @SerializedName("group_image_url")
    public String groupImageUrl;

    @SerializedName("last_message")
    public String lastMessage;

    @SerializedName("last_image")
    public String lastImage;

    @SerializedName("last_video")
    public String lastVideo;

    @SerializedName("last_message_sender")
    public String lastMessageSender;

    @SerializedName("last_message_sent_at")
    public long lastMessageSentAt;

    @SerializedName("last_message_read_at")
    public String lastMessageReadAt;

    /**
     * The check ignores letter case; a null or any other value counts as a person.
     */
    private boolean isGroup() {
        return StringUtils.equalsIgnoreCase(recipientType, "group");
    }

    public String getFriendOrGroupName() {
        if (isGroup()) {
            return groupName;
        }
        // A null or empty last name gives the first name alone.
        return StringUtils.isEmpty(lastName) ? firstName : firstName + " " + lastName;
    }

    public String getFriendOrGroupFirstName() {
        return isGroup() ? groupName : firstName;
    }

    public String getFriendOrGroupImageUrl() {
        return isGroup() ? groupImageUrl : profileImageUrl;
    }

    /**
     * Unread when the last message came from the other side and was not read after it was sent.
     */
    public boolean hasUnreadMessage() {
        // A message with no known sender, or one the current user sent, never counts as unread.
        if (lastMessageSender == null || StringUtils.equals(lastMessageSender, Session.getUserId())) {
            return false;
        }
        if (StringUtils.isEmpty(lastMessageReadAt)) {
            return true;
        }
        try {
            // Seconds are turned into milliseconds before comparing: sentAt 1700 gives 1700000, so
            // a read time of "1699999" is unread, and "1700000" is read because equal times are
            // not earlier; a read time that can't be parsed counts as unread.
            return Long.parseLong(lastMessageReadAt) < lastMessageSentAt * 1000L;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public String getRecipientType() {
        return recipientType;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    /**
     * These write the person fields; getFriendOrGroupFirstName returns firstName only for a row
     * that is not a group.
     */
    public void setFriendOrGroupFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriendOrGroupLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFriendImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupImageUrl(String groupImageUrl) {
        this.groupImageUrl = groupImageUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastImage() {
        return lastImage;
    }

    public void setLastImage(String lastImage) {
        this.lastImage = lastImage;
    }

    public String getLastVideo() {
        return lastVideo;
    }

    public void setLastVideo(String lastVideo) {
        this.lastVideo = lastVideo;
    }

    public String getLastMessageSender() {
        return lastMessageSender;
    }

    public void setLastMessageSender(String lastMessageSender) {
        this.lastMessageSender = lastMessageSender;
    }

    /**
     * The value is in epoch seconds, unlike lastMessageReadAt.
     */
    public long getLastMessageTimeSentAt() {
        return lastMessageSentAt;
    }

    public void setLastMessageTimeSentAt(long lastMessageSentAt) {
        this.lastMessageSentAt = lastMessageSentAt;
    }

    public String getLastMessageReadAt() {
        return lastMessageReadAt;
    }

    /**
     * hasUnreadMessage parses this value as milliseconds; any text it can't parse makes the row
     * unread.
     */
    public void setLastMessageReadAt(String lastMessageReadAt) {
        this.lastMessageReadAt = lastMessageReadAt;
    }
}
