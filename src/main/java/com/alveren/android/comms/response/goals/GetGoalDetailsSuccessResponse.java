/*
 * Read-only success body: Gson fills details from "data", and fills status from "status" as a
 * Status object rather than a string. The class declares no setters, so the values come from
 * deserialization.
 */
package com.alveren.android.comms.response.goals;

import com.alveren.android.comms.data.goals.GoalDetails;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetGoalDetailsSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    private GoalDetails details;

    /**
     * Response Status
     */
    @SerializedName("status")
    private Status status;

    /**
     * @return
     *     The details
     */
    public GoalDetails getDetails() {
        return details;
    }

    /**
     * @return
     *     The status
     */
    public Status getStatus() {
        return status;
    }

}
