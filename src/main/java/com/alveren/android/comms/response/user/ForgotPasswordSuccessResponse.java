/*
 * Success body parsed by Gson into the android response Status and a ForgotPasswordData payload
 * taken from "data".
 */
package com.alveren.android.comms.response.user;

import com.alveren.android.comms.data.user.ForgotPasswordData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;




    @SerializedName("data")
    private ForgotPasswordData data;


    /**
     * Returns null if "data" was absent from the JSON.
     */
    public ForgotPasswordData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
