/*
 * Holds a comment that Gson fills from JSON. Its timestamp is kept as the raw string and turned
 * into a Date only on demand, through getDateSince. Some fields have setters so a comment can be
 * built or edited in code, for example one just posted, before the server's copy exists.
 */
package com.alveren.core.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A comment on a friend's activity (or on a vision board image): who wrote it, the text and when.
 */
public class FriendActivityComment {

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_full_name")
    private String userFullName;

    @SerializedName("user_profile_image")
    private String userProfileImage;

    @SerializedName("comment")
    private String comment;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * There is no getter for the raw string; callers read the time through getDateSince.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * created_at ("yyyy-MM-dd HH:mm:ss") as a Date; null when absent or unreadable.
     */
    public Date getDateSince() {
        // Null or empty input returns null without trying to parse.
        if (TextUtils.isEmpty(createdAt)) return null;
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // Locale.ENGLISH fixes how digits are read, and the time is taken in the device's
            // default time zone. parse reads from the start of the text, so anything after a
            // complete timestamp is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createdAt);
        } catch (Exception e) {
            // Any parse failure gives null rather than an exception, so callers must handle a
            // missing date.
            return null;
        }
    }
}
