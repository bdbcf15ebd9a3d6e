/*
 * A Gson model that is also Parcelable: the Parcel constructor reads the five strings in the order
 * writeToParcel writes them, user id, name, image url, email and phone, and CREATOR rebuilds it
 * through that constructor.
 */
package com.alveren.android.comms.data.goals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The user who invited the current user to a goal. It is parceled inside GoalDetails, so its read
 * and write order must stay paired.
 */
public class GoalInviteBy implements Parcelable {

    @SerializedName("user_id") private String userId;
    @SerializedName("name") private String name;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("email") private String email;
    @SerializedName("phone") private String phone;

    /**
     * Leaves every field null; Gson fills it, or the setters do.
     */
    public GoalInviteBy() {
        // empty constructor
    }

    /**
     * Each read must sit at the same position as its write, or the values shift into the wrong
     * fields.
     */
    protected GoalInviteBy(Parcel in) {
        userId = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        email = in.readString();
        phone = in.readString();
    }

    /**
     * The Parcelable contract needs this public static CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<GoalInviteBy> CREATOR = new Creator<GoalInviteBy>() {
        @Override
        public GoalInviteBy createFromParcel(Parcel in) {
            return new GoalInviteBy(in);
        }

        @Override
        public GoalInviteBy[] newArray(int size) {
            return new GoalInviteBy[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field must be added here and in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(email);
        dest.writeString(phone);
    }
}
