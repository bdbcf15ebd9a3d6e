/*
 * Models a successful friendship status update reply: "status" becomes a Status object and "data"
 * an UpdateFriendshipStatusData, both exposed through getters only.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.data.community.UpdateFriendshipStatusData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the Update friendship status success response from the server.
 */

public class UpdateFriendshipStatusSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private UpdateFriendshipStatusData data;

    /**
     * Empty no-argument constructor; with no setters, Gson fills the private fields by reflection
     * after creating the object.
     */
    public UpdateFriendshipStatusSuccessResponse() {
    }

    public UpdateFriendshipStatusData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
