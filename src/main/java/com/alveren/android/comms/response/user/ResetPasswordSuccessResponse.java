/*
 * Success body that Gson maps into the android response Status and a ResetPasswordData payload
 * under "data".
 */
package com.alveren.android.comms.response.user;

import com.alveren.android.comms.data.user.ResetPasswordData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ResetPasswordSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;




    @SerializedName("data")
    private ResetPasswordData data;


    /**
     * Returns null if the response omitted "data".
     */
    public ResetPasswordData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
