package com.alveren.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * One user who liked a friend activity, as listed by the activity likes endpoint.
 */
public class ActivityLikes {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("profile_image_url")
    private String profileImageUrl;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
