/*
 * Success body for the get-user call. Gson converts the JSON "status" value to the Status enum and
 * the "data" object to UserData, and both are exposed read-only.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.enums.Status;
import com.google.gson.annotations.SerializedName;

public class GetUserSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private UserData data;

    public UserData getData() { return data; }

    public Status getStatus() {
        return status;
    }
}
