/*
 * Success body for which Gson sets status from the "status" key, using the android response Status
 * type, and data from "data" as AddSavingsGoalData.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.AddSavingsGoalData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostAddSavingsGoalSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;



    @SerializedName("data")
    private AddSavingsGoalData data;

    /**
     * Null if "data" was missing from the JSON.
     */
    public AddSavingsGoalData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
