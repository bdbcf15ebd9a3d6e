/*
 * Gson-mapped response to adding a savings goal, carrying a server message and the plan identifier
 * from user_plan_id.
 */
package com.alveren.android.comms.data.savings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddSavingsGoalData implements Serializable{

    @SerializedName("message")
    private String message;

    @SerializedName("user_plan_id")
    private String planId;

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when the response lacks a user_plan_id key.
     */
    public String getPlanId() {
        return planId;
    }
}
