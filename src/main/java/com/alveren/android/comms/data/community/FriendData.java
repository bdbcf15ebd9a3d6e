/*
 * Holds a friend's profile as read from JSON through Gson field names, plus selection and
 * invitation flags and level display values changed through setters. Identity rests on userId
 * compared without regard to case, and hashCode folds case the same way, so equal friends share a
 * hash in hash-based collections. Parceling writes a fixed sequence of fields that the Parcel
 * constructor must read back in the same order. friendshipStatus, hasBeenInvited, isInvited and
 * isMutualFriend are not parcelled and come back as defaults. The date getters parse stored
 * strings and fall back to the current time when parsing fails.
 */
package com.alveren.android.comms.data.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alveren.core.comms.data.community.FriendshipStatus;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Json data model to extract and store data from Webservice.
 */
public class FriendData implements Parcelable {

  private boolean canSeeValue;

  @SerializedName("created_at")
  private String createdAt;

  @SerializedName("friendship_status")
  private FriendshipStatus friendshipStatus;

  @SerializedName("current_level_attainment_date")
  private String currentLevelAttainmentDate;

  @SerializedName("direction")
  private String direction;

  @SerializedName("email")
  private String email;

  @SerializedName("first_name")
  private String firstName;

  @SerializedName("friend_user_id")
  private String friendUserId;

  private boolean hasBeenInvited = false;

  private boolean isChecked;

  private boolean isInvited;

  private boolean isMutualFriend;

  private int levelIcon;

  private String levelName;

  @SerializedName("last_name")
  private String lastName;

  @SerializedName("friend_num")
  private String numOfFriends;

  @SerializedName("phone")
  private String phone;

  @SerializedName("profile_image_url")
  private String profileUrl;

  @SerializedName("user_id")
  private String userId;

  @SerializedName("user_level")
  private String userLevel;

  @SerializedName("user_status")
  private String userStatus;

  @SerializedName("week_streak")
  private String weekStreakCount;

  public FriendData() {}

  @Override
  public boolean equals(Object friend) {
    // A null userId makes this false even when comparing an instance with itself; "AbC" and "abc"
    // count as the same friend.
    return null != userId && friend instanceof FriendData && userId.equalsIgnoreCase(((FriendData) friend).getUserId());
  }

  @Override
  public int hashCode() {
    // Returns 0 when userId is null, matching equals, which never matches a null id.
    if (null == userId) {
      return 0;
    }
    int hash = 0;
    for (int i = 0; i < userId.length(); i++) {
      // Upper- then lower-casing each character folds case the way equalsIgnoreCase does, so "Ab"
      // and "aB" both hash to 31*97+98 = 3105.
      hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(userId.charAt(i)));
    }
    return hash;
  }

  public String getCreatedAt() {
    return createdAt;
  }

  /**
   * Expects "yyyy-MM-dd HH:mm:ss" in the formatter's default time zone. A null or malformed
   * createdAt throws inside the try, and the current time is returned instead.
   */
  public Date getCreatedAtAsDate() {

    // Current date is returned if parsing fails
    Date previousDate = new Date();

    try {

      // Convert createdAt string to Date
      previousDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(getCreatedAt());

    } catch (Exception exc) {

      if(!TextUtils.isEmpty(exc.getMessage())) {
        exc.getMessage();
      }
      exc.printStackTrace();
    }

    return previousDate;
  }

  public String getCurrentLevelAttainmentDate() {
    return currentLevelAttainmentDate;
  }

  /**
   * Null becomes an empty string, so callers can call string methods on the result without a null
   * check.
   */
  public String getDirection() {
    return null == direction ? "" : direction;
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
   * An empty first name is skipped along with its trailing space, but a non-empty first name
   * always adds a space: first "X" with no last name gives "X ", and both empty gives "".
   */
  public String getFullName() {
    return
      (TextUtils.isEmpty(firstName) ? "" : firstName + " " ) +
      (TextUtils.isEmpty(lastName) ? "" : lastName);
  }

  public String getLastName() {
    return this.lastName;
  }

  /**
   * Date-only pattern "yyyy-MM-dd"; a null or malformed value falls back to the current time, as
   * in getCreatedAtAsDate.
   */
  public Date getLevelAttainmentDate() {

    // Current date is returned if parsing fails
    Date previousDate = new Date();

    try {

      // Convert currentLevelAttainmentDate string to Date
      previousDate =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(currentLevelAttainmentDate);

    } catch (Exception exc) {

      if(!TextUtils.isEmpty(exc.getMessage())) {
        exc.getMessage();
      }
      exc.printStackTrace();
    }

    return previousDate;
  }

  public int getLevelIcon() { return levelIcon; }

  public String getLevelName() { return levelName; }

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
    return this.userId;
  }

  /**
   * A missing level is reported as "1".
   */
  public String getUserLevel() {
    return null == userLevel ? "1" : userLevel;
  }

  public String getUserStatus() {
    return userStatus;
  }

  /**
   * A missing streak is reported as "0".
   */
  public String getWeekStreakCount() {
    return null == weekStreakCount ? "0" : weekStreakCount;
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

  public boolean canSeeValue() {
    return canSeeValue;
  }

  /**
   * Sets the same flag as setChecked.
   */
  public void check(boolean checked) {
    this.isChecked = checked;
  }

  public void setCanSeeValue(boolean canSeeValue) {
    this.canSeeValue = canSeeValue;
  }

  public void setChecked(boolean checked) {
    this.isChecked = checked;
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

  public void setFirstName(String firstName) { this.firstName = firstName; }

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
    this.isInvited = invited;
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
    this.isMutualFriend = mutualFriend;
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
   * Returns 0 because no file descriptors are written to the parcel.
   */
  @Override
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // The write order here must match the read order in the Parcel constructor; adding or
    // reordering a field on one side only shifts every later value.
    dest.writeString(userId);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(email);
    dest.writeString(phone);
    dest.writeString(createdAt);
    dest.writeString(userStatus);
    dest.writeString(profileUrl);
    dest.writeString(direction);
    dest.writeString(numOfFriends);
    dest.writeString(userLevel);
    dest.writeString(weekStreakCount);
    dest.writeString(currentLevelAttainmentDate);
    dest.writeString(friendUserId);
    dest.writeInt(levelIcon);
    dest.writeString(levelName);
    // Booleans travel as a single byte, 1 or 0, and are read back as true when nonzero.
    dest.writeByte((byte) (isChecked ? 1 : 0));
    dest.writeByte((byte) (canSeeValue ? 1 : 0));
  }

  /**
   * The Android framework uses this CREATOR to rebuild instances and arrays from a Parcel.
   */
  public static final Creator<FriendData> CREATOR = new Creator<FriendData>() {
    @Override
    public FriendData createFromParcel(Parcel in) {
      return new FriendData(in);
    }

    @Override
    public FriendData[] newArray(int size) {
      return new FriendData[size];
    }
  };

  /**
   * Reads fields in exactly the order writeToParcel wrote them; fields that were not written keep
   * their defaults (null status, false invitation and mutual flags).
   */
  public FriendData(Parcel parcel) {

    this.userId = parcel.readString();
    this.firstName = parcel.readString();
    this.lastName = parcel.readString();
    this.email = parcel.readString();
    this.phone = parcel.readString();
    this.createdAt = parcel.readString();
    this.userStatus = parcel.readString();
    this.profileUrl = parcel.readString();
    this.direction = parcel.readString();
    this.numOfFriends = parcel.readString();
    this.userLevel = parcel.readString();
    this.weekStreakCount = parcel.readString();
    this.currentLevelAttainmentDate = parcel.readString();
    this.friendUserId = parcel.readString();
    this.levelIcon = parcel.readInt();
    this.levelName = parcel.readString();
    this.isChecked = parcel.readByte() != 0;
    this.canSeeValue = parcel.readByte() != 0;
  }
}
