/*
 * Success body that Gson fills from the "status" and "data" keys, the second into GetMoneyData.
 * There are no setters, so the fields are set only by Gson's reflection.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.GetMoneyData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetMoneySuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private GetMoneyData data;

    public GetMoneyData getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }
}
