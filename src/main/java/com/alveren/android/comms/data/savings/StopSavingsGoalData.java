/*
 * Gson-mapped response to stopping a savings goal: a message, a completion value kept as text, and
 * the resulting plan state.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

public class StopSavingsGoalData {

    @SerializedName("message")
    private String message;

    @SerializedName("completion")
    private String completion;

    /**
     * Gson reads "abandoned" as STOPPED and "paused" as PAUSED; any other string leaves this null.
     */
    @SerializedName("status")
    private StopSavingsPlanStatus status;

    public String getCompletion() {
        return completion;
    }

    public String getMessage() {
        return message;
    }

    public StopSavingsPlanStatus getStatus() {
        return status;
    }
}
