package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of the user's budget: the amount, as text (null when none is set).
 */
public class GetBudgetData {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
