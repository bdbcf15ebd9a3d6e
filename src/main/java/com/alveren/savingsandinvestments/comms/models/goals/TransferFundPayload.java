/*
 * Describes a transfer of money from one goal to another, which Gson writes out under snake_case
 * keys. The constructor leaves description null, and Gson's default settings then omit it from the
 * output.
 */
package com.alveren.savingsandinvestments.comms.models.goals;

import com.google.gson.annotations.SerializedName;

public class TransferFundPayload {

    @SerializedName("description")
    private String description;

    @SerializedName("source_goal_id")
    private String sourceGoalId;

    @SerializedName("destination_goal_id")
    private String destinationGoalId;

    /**
     * Unlike GoalTransaction, the amount here is a double, so Gson writes it as a JSON number.
     */
    @SerializedName("amount")
    private double amount;

    public TransferFundPayload(String sourceGoalId, String destinationGoalId, double amount){
        this.sourceGoalId = sourceGoalId;
        this.destinationGoalId = destinationGoalId;
        this.amount = amount;
    }

}
