/*
 * Models a friend linked to a vision board, read from JSON, with an int id, a string user id, a
 * full name and a profile image. It splits the full name on spaces, either to give just the first
 * name or to build a FriendData carrying first and last name, user id and profile image URL.
 */
package com.alveren.savingsandinvestments.comms.models.visionboard;

import com.alveren.core.comms.data.community.FriendData;
import com.google.gson.annotations.SerializedName;

public class VisionBoardFriend {
    @SerializedName("id")
    private int friendId;
    /**
     * Separate from the int id above: this String is the one copied into FriendData as the user
     * id.
     */
    @SerializedName("user_id")
    private String friendUserId;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("profile_image")
    private String profileImage;

    /**
     * Returns the text before the first space, so "Ana Cruz" gives "Ana" and a name with no space
     * comes back whole; a null full name throws NullPointerException.
     */
    public String getFirstName() {
        return getFullName().split(" ")[0];
    }

    /**
     * Reads the argument, not this instance. If the full name contains no space, the last name is
     * set to an empty string.
     */
    public FriendData getFriendDataFromVisionBoard(VisionBoardFriend friend) {
        String[] details = friend.getFullName().split(" ");
        FriendData data = new FriendData();
        data.setFirstName(details[0]);
        // Only the second token becomes the last name, so "Ana Maria Cruz" gives first name "Ana"
        // and last name "Maria".
        data.setLastName(details.length > 1 ? details[1] : "");
        data.setUserId(friend.getFriendUserId());
        data.setProfileUrl(friend.getProfileImage());

        return data;
    }

    public int getFriendId() {
        return friendId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
