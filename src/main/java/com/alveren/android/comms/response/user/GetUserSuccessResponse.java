/*
 * Success body with a core enums Status under "status" and a UserData payload under "data". Both
 * fields are set only by Gson and read through getters.
 */
package com.alveren.android.comms.response.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.enums.Status;
import com.google.gson.annotations.SerializedName;

public class GetUserSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;




    @SerializedName("data")
    private UserData data;

    public UserData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
