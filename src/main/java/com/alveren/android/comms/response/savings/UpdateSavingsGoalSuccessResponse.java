/*
 * Success body pairing the android response Status with an UpdateSavingsGoalData payload. Gson
 * sets both fields and the getters return them unchanged.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.UpdateSavingsGoalData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class UpdateSavingsGoalSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;



    private UpdateSavingsGoalData data;

    public UpdateSavingsGoalData getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }
}
