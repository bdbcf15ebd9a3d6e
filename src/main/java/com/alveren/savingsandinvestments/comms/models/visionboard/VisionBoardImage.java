package com.alveren.savingsandinvestments.comms.models.visionboard;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A photo on a vision board: who added it, when, and how many comments it has. Width and height
 * are the loaded bitmap's size, set by the board screen once the picture has loaded.
 */
public class VisionBoardImage implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("comment_count")
    private int commentCount;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_image")
    private String userImage;

    @SerializedName("created_at")
    private String createdAt;

    private int width;

    private int height;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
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

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
