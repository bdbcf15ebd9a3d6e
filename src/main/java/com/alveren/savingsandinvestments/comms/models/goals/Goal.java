package com.alveren.savingsandinvestments.comms.models.goals;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A savings goal as the goals API sends it. Amounts and dates stay Strings as received; callers
 * parse them. The system goal holds the unallocated balance. Edits send this object as JSON, so
 * the list's selection flag is transient and never sent.
 */
public class Goal implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String desc;

    @SerializedName("amount")
    private String amount;

    @SerializedName("target_date")
    private String date;

    @SerializedName("current_balance")
    private String currentBalance;

    @SerializedName("notes")
    private String notes;

    @SerializedName("is_system")
    private boolean systemGoal;

    private transient boolean selected;

    public Goal() {
    }

    /**
     * A new goal as the create screen makes it: the amount as digits and the date in the API's
     * pattern.
     */
    public Goal(String name, String amount, String date) {
        this.name = name;
        this.amount = amount;
        this.date = date;
    }

    /**
     * A separate object with the same values, so an edit or a transfer preview leaves the original
     * alone.
     */
    public Goal copy() {
        Goal goal = new Goal(name, amount, date);
        goal.id = id;
        goal.desc = desc;
        goal.currentBalance = currentBalance;
        goal.notes = notes;
        goal.systemGoal = systemGoal;
        goal.selected = selected;
        return goal;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isSystemGoal() {
        return systemGoal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
