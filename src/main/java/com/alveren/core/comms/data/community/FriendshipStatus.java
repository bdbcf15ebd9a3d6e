/*
 * Friendship states, which Gson reads from the JSON strings pending and accepted.
 */
package com.alveren.core.comms.data.community;

import com.google.gson.annotations.SerializedName;

public enum FriendshipStatus {
    @SerializedName("pending")
    PENDING,
    @SerializedName("accepted")
    ACCEPTED
}
