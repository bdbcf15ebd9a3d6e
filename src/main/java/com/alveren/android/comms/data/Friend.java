/*
 * A Gson model of an app user found among the contacts; equals and hashCode both use only the
 * phone number, so sets and list lookups treat entries with the same number as one friend.
 */
package com.alveren.android.comms.data;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A user of the app found among the phone's contacts. Two entries are the same friend when they
 * have the same phone number.
 */
public class Friend {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("phone")
    private String phoneNumber;

    @SerializedName("profile_image_url")
    private String imageUrl;

    @SerializedName("user_level")
    private String gamificationLevelNumber;

    public String getFirstName() {
        return firstName;
    }

    /**
     * A null last name gives the first name alone; an empty one still adds a trailing space.
     */
    public String getFullName() {
        return lastName == null ? firstName : firstName + " " + lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getGamificationLevelNumber() {
        return gamificationLevelNumber;
    }

    @Override
    public boolean equals(Object o) {
        // Two friends with null phone numbers count as equal.
        return o instanceof Friend && Objects.equals(phoneNumber, ((Friend) o).phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(phoneNumber);
    }
}
