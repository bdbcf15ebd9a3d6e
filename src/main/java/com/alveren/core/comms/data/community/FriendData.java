/*
 * Holds one person in the friend list: profile, level and streak fields that Gson maps from JSON,
 * plus local flags for selection, visibility and invitations. As a Parcelable, writeToParcel and
 * the Parcel constructor must keep the same field order. friendshipStatus, isMutualFriend,
 * hasBeenInvited and isInvited are not parceled, so they come back as null or false. equals and
 * hashCode agree on userId compared without case, and several getters substitute defaults for null
 * values.
 */
package com.alveren.core.comms.data.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FriendData implements Parcelable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user_status")
    private String userStatus;
    @SerializedName("profile_image_url")
    private String profileUrl;
    @SerializedName("direction")
    private String direction;
    @SerializedName("friendship_status")
    private FriendshipStatus friendshipStatus;
    @SerializedName("friend_num")
    private String numOfFriends;
    @SerializedName("user_level")
    private String userLevel;
    @SerializedName("week_streak")
    private String weekStreakCount;
    @SerializedName("current_level_attainment_date")
    private String currentLevelAttainmentDate;
    @SerializedName("friend_user_id")
    private String friendUserId;

    private int levelIcon;

    private String levelName;

    private boolean isMutualFriend;
    private boolean isChecked;
    private boolean canSeeValue;
    private boolean hasBeenInvited = false;
    private boolean isInvited = false;

    public FriendData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go at the same position
     * in both.
     */
    public FriendData(Parcel in) {
        userId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        createdAt = in.readString();
        userStatus = in.readString();
        profileUrl = in.readString();
        direction = in.readString();
        numOfFriends = in.readString();
        userLevel = in.readString();
        weekStreakCount = in.readString();
        currentLevelAttainmentDate = in.readString();
        friendUserId = in.readString();
        levelIcon = in.readInt();
        levelName = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads as true.
        isChecked = in.readByte() != 0;
        canSeeValue = in.readByte() != 0;
    }

    public boolean canSeeValue() {
        return canSeeValue;
    }

    /**
     * Has the same effect as setChecked.
     */
    public void check(boolean checked) {
        this.isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns false whenever this userId is null. Otherwise it compares ids ignoring case, so "AB"
     * equals "ab".
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return userId != null && obj instanceof FriendData
                && userId.equalsIgnoreCase(((FriendData) obj).getUserId());
    }

    /**
     * Applies the String.hashCode formula to case-folded characters, so ids that equalsIgnoreCase
     * treats as equal hash alike: "ab" and "AB" both give 31 * 97 + 98 = 3105. A null userId
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        if (userId == null)
            return 0;
        int h = 0;
        for (int k = 0; k < userId.length(); k++)
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(userId.charAt(k)));
        return h;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Parses createdAt as yyyy-MM-dd HH:mm:ss in the default time zone. When createdAt is null or
     * does not match, the exception is caught and the current time is returned instead.
     */
    public Date getCreatedAtAsDate() {
        Date date = new Date();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(getCreatedAt());
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
            e.printStackTrace();
        }
        return date;
    }

    public String getCurrentLevelAttainmentDate() {
        return currentLevelAttainmentDate;
    }

    /**
     * Never returns null, because a missing direction becomes an empty string.
     */
    public String getDirection() {
        return direction == null ? "" : direction;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public FriendshipStatus getFriendshipStatus() {
        return friendshipStatus;
    }

    /**
     * Joins the non-empty names with one space. With only a first name the result keeps a trailing
     * space, and with neither name it is empty.
     */
    public String getFullName() {
        String name = "";
        if (!TextUtils.isEmpty(firstName))
            name = name.concat(firstName).concat(" ");
        if (!TextUtils.isEmpty(lastName))
            name = name.concat(lastName);

        return name;

    }

    public String getLastName() {
        return lastName;
    }

    public int getLevelIcon() {
        return levelIcon;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNumOfFriends() {
        return numOfFriends;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Defaults to level "1" when the JSON gives none, and getWeekStreakCount below likewise
     * defaults to "0".
     */
    public String getUserLevel() {
        return userLevel == null ? "1" : userLevel;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getWeekStreakCount() {
        return weekStreakCount == null ? "0" : weekStreakCount;
    }

    public boolean hasBeenInvited() {
        return hasBeenInvited;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public boolean isMutualFriend() {
        return isMutualFriend;
    }

    public void setCanSeeValue(boolean canSeeValue) {
        this.canSeeValue = canSeeValue;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrentLevelAttainmentDate(String currentLevelAttainmentDate) {
        this.currentLevelAttainmentDate = currentLevelAttainmentDate;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setFriendshipStatus(FriendshipStatus friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }

    public void setHasBeenInvited(boolean hasBeenInvited) {
        this.hasBeenInvited = hasBeenInvited;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLevelIcon(int levelIcon) {
        this.levelIcon = levelIcon;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMutualFriend(boolean mutualFriend) {
        isMutualFriend = mutualFriend;
    }

    public void setNumOfFriends(String numOfFriends) {
        this.numOfFriends = numOfFriends;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setWeekStreakCount(String weekStreakCount) {
        this.weekStreakCount = weekStreakCount;
    }

    /**
     * The order must match the Parcel constructor field for field, with levelIcon written as an
     * int and the two flags as bytes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(phone);
        parcel.writeString(createdAt);
        parcel.writeString(userStatus);
        parcel.writeString(profileUrl);
        parcel.writeString(direction);
        parcel.writeString(numOfFriends);
        parcel.writeString(userLevel);
        parcel.writeString(weekStreakCount);
        parcel.writeString(currentLevelAttainmentDate);
        parcel.writeString(friendUserId);
        parcel.writeInt(levelIcon);
        parcel.writeString(levelName);
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeByte((byte) (canSeeValue ? 1 : 0));
    }

    /**
     * Delegates to the Parcel constructor, so all the reading logic stays in one place.
     */
    public static final Parcelable.Creator<FriendData> CREATOR = new Creator<FriendData>() {
        @Override
        public FriendData createFromParcel(Parcel parcel) {
            return new FriendData(parcel);
        }

        @Override
        public FriendData[] newArray(int i) {
            return new FriendData[i];
        }
    };
}
