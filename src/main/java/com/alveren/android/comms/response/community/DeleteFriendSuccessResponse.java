/*
 * Models a successful friend deletion reply: "status" becomes a Status object and "data" a
 * DeleteFriendData, both reachable only through getters.
 */
package com.alveren.android.comms.response.community;

import com.alveren.android.comms.data.community.DeleteFriendData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the delete friend success response from the server.
 */

public class DeleteFriendSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private DeleteFriendData data;

    /**
     * Empty no-argument constructor; Gson uses it when present before setting the private fields.
     */
    public DeleteFriendSuccessResponse() {

    }

    public DeleteFriendData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
