/*
 * Success body that Gson maps from "status" into the android response Status and from "data" into
 * StopSavingsGoalData. Callers read both values through getters.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.StopSavingsGoalData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class StopSavingsGoalSuccessResponse implements SuccessResponse {


    @SerializedName("status")
    private Status status;




    /**
     * Stays null if the JSON object has no "data" entry.
     */
    @SerializedName("data")
    private StopSavingsGoalData data;






    public StopSavingsGoalData getData() {
        return data;
    }


    public Status getStatus() {
        return status;
    }
}
