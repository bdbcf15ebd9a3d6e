/*
 * Models one movement of money for a savings goal: amount, creation time, direction, goal id,
 * status and type. Gson maps each field from its snake_case key. Every value, the amount included,
 * is kept as a String, and the setters let code build or change an instance after it is parsed.
 */
package com.alveren.savingsandinvestments.comms.models.goals;

import com.google.gson.annotations.SerializedName;

public class GoalTransaction {
    /**
     * The amount stays a String exactly as received, so callers must parse it before doing any
     * arithmetic with it.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("direction")
    private String direction;

    @SerializedName("goal_id")
    private String goalId;

    @SerializedName("transaction_status")
    private String transactionStatus;

    @SerializedName("transaction_type")
    private String transactionType;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDirection() {
        return direction;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
