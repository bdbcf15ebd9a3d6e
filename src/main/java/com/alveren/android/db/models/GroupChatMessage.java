/*
 * Realm-persisted message record that, besides sender, recipient, content, status and time, keeps
 * a group member sender id and name plus a separate messageContent string. It also defines string
 * key constants. Fields are accessed only through getters and setters, and the object is stored
 * under its numeric id.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupChatMessage extends RealmObject {

    /**
     * Values for messageType, adding a video value that ChatMessage lacks; an unset messageType
     * reads back 0, the text value.
     */
    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_PICTURE = 1;
    public static final int MESSAGE_TYPE_VIDEO = 2;
    /**
     * ARG_ID, ARG_SENDER_ID and ARG_RECIPIENT_ID repeat the exact strings in
     * GroupMessageConstants; editing one copy without the other lets the two sets diverge.
     */
    public static final String ARG_ID = "id";
    public static final String ARG_SENDER_ID = "sender_id";
    public static final String ARG_RECIPIENT_ID = "recipient_id";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_MESSAGE_TYPE = "message_type";
    public static final String ARG_GROUP_SENDER_NAME = "group_sender_name";
    public static final String ARG_GROUP_MEMBER_SENDER_ID = "group_member_sender_id";
    public static final String ARG_TIME = "time";
    public static final String ARG_STATUS = "status";
    public static final String ARG_IS_MINE = "is_mine";
    public static final String ARG_MESSAGE_ID = "message_id";

    /**
     * Must be assigned by the caller and be unique among GroupChatMessage objects, since Realm
     * does not generate it.
     */
    @PrimaryKey
    private long id;
    private String groupMessageSenderName;
    private String groupMemberSenderId;
    /**
     * Stored alongside the separate text, image and video fields; nothing in this class keeps them
     * in step, so whoever sets one decides whether the others change too.
     */
    private String messageContent;
    private String senderId;
    private String recipientId;
    private String messageId;
    private String text;
    private String image;
    private String video;
    private String status;
    /**
     * The field keeps the "is" prefix while its setter is named setMine, so lookups by field name
     * use isMine.
     */
    private boolean isMine;
    private int messageType;
    /**
     * Plain long with no unit enforced here; it reads 0 until set.
     */
    private long time;

    public GroupChatMessage() {
    }

    public long getId() {
        return id;
    }

    public String getGroupMessageSenderName() {
        return groupMessageSenderName;
    }

    public String getGroupMemberSenderId() { return groupMemberSenderId; }

    public String getSenderId() {
        return senderId;
    }

    public String getMessageContent() { return messageContent; }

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

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupMessageSenderName(String groupMessageSenderName) {
        this.groupMessageSenderName = groupMessageSenderName;
    }

    public void setGroupMemberSenderId(String groupMemberSenderId) { this.groupMemberSenderId = groupMemberSenderId; }

    public void setSenderId(String senderId) {this.senderId = senderId; }

    public void setMessageContent(String messageContent) { this.messageContent = messageContent; }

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

    public void setMessageId(String messageId) { this.messageId = messageId; }

}
