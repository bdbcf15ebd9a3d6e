/*
 * Parses the reply to posting expenses: success and failure counts as longs, plus free-to-spend
 * and total weekly expense as strings.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

public class PostExpenseSuccessResponseData {

    /**
     * Primitive, like success, so a reply without this key leaves the count at 0 rather than null.
     */
    @SerializedName("failure")
    private long failure;

    @SerializedName("free_to_spend")
    private String freeToSpend;

    @SerializedName("success")
    private long success;

    @SerializedName("total_week_expense")
    private String totalWeekExpense;

    public long getFailure() {
        return failure;
    }

    public String getFreeToSpend() {
        return freeToSpend;
    }

    public long getSuccess() {
        return success;
    }

    public String getTotalWeekExpense() {
        return totalWeekExpense;
    }
}
