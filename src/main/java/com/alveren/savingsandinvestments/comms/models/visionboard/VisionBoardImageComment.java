/*
 * Holds one comment on a vision board image as Gson reads it from JSON: its id, text, the
 * commenter's name and picture, and its creation time.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

import com.google.gson.annotations.SerializedName;

public class VisionBoardImageComment {
    /**
     * Primitive int, so it reads as 0 when nothing has set it.
     */
    @SerializedName("id")
    private int imageCommentId;
    @SerializedName("comment")
    private String imageComment;
    @SerializedName("user_name")
    private String commentUserName;
    /**
     * Filled from the user_image key, although the field name calls it a profile URL.
     */
    @SerializedName("user_image")
    private String commentProfileUrl;
    /**
     * Kept as the raw string from the created_at key; nothing here parses or formats it.
     */
    @SerializedName("created_at")
    private String commentCreatedAt;

    public String getCommentCreatedAt() {
        return commentCreatedAt;
    }

    public String getCommentProfileUrl() {
        return commentProfileUrl;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public String getImageComment() {
        return imageComment;
    }

    public int getImageCommentId() {
        return imageCommentId;
    }

    public void setCommentCreatedAt(String commentCreatedAt) {
        this.commentCreatedAt = commentCreatedAt;
    }

    public void setCommentProfileUrl(String commentProfileUrl) {
        this.commentProfileUrl = commentProfileUrl;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public void setImageComment(String imageComment) {
        this.imageComment = imageComment;
    }

    public void setImageCommentId(int imageCommentId) {
        this.imageCommentId = imageCommentId;
    }
}
