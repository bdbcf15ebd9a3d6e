package com.alveren.savingsandinvestments.comms.models.visionboard;

import android.text.TextUtils;

import com.alveren.savingsandinvestments.db.models.VisionBoardMessageModel;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One message of a vision board's chat, as the API (or a push message's body) sends it, or as read
 * back from the Realm cache. type "message" is a chat message; any other type (for example an
 * invite or a new photo) is a notification about the board.
 */
public class VisionBoardMessage {

    public static final String TYPE_MESSAGE = "message";

    @SerializedName("id")
    private String messageId;

    @SerializedName("vision_board_id")
    private int visionBoardId;

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    @SerializedName("image")
    private String image;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_image")
    private String userProfileImage;

    @SerializedName("created_at")
    private String createdAt;

    public VisionBoardMessage() {
    }

    public VisionBoardMessage(VisionBoardMessageModel model) {
        messageId = model.getVisionBoardMessageId();
        visionBoardId = model.getVisionBoardId();
        type = model.getType();
        message = model.getMessage();
        image = model.getImage();
        userId = model.getUserId();
        userName = model.getUserName();
        userProfileImage = model.getUserProfileImage();
        createdAt = model.getCreatedAt();
    }

    public String getMessageId() {
        return messageId;
    }

    public int getVisionBoardId() {
        return visionBoardId;
    }

    public void setVisionBoardId(int visionBoardId) {
        this.visionBoardId = visionBoardId;
    }

    public String getType() {
        return type;
    }

    /**
     * 0 for a chat message, 1 for a notification.
     */
    public int getMessageType() {
        return TYPE_MESSAGE.equals(type) ? 0 : 1;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The first word of the sender's name; notifications start with it.
     */
    public String getFirstName() {
        return TextUtils.isEmpty(userName) ? userName : userName.trim().split(" ")[0];
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * created_at ("yyyy-MM-dd HH:mm:ss") as a Date; null when absent or unreadable.
     */
    public Date getDateSince() {
        if (TextUtils.isEmpty(createdAt)) return null;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdAt);
        } catch (Exception e) {
            return null;
        }
    }
}
