/*
 * Success body parsed by Gson into the android response Status and a ResendTokenData payload from
 * "data".
 */
package com.alveren.android.comms.response.user;

import com.alveren.android.comms.data.user.ResendTokenData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ResendTokenSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private ResendTokenData data;

    /**
     * Null when the JSON body has no "data" key.
     */
    public ResendTokenData getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }
}
