/*
 * Models a successful add-friend reply: "status" is parsed into a Status object and "data" into
 * AddFriendData.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.data.community.AddFriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the Add Friend success response from the server.
 */

public class PostAddFriendSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private AddFriendData data;

    /**
     * Gson uses this empty constructor when present; fields are then set by reflection, since
     * there are no setters.
     */
    public PostAddFriendSuccessResponse() {
    }

    public AddFriendData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
