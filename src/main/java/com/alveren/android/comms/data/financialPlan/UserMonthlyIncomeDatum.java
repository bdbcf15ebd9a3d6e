package com.alveren.android.comms.data.financialPlan;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of a saved monthly income: the amount, as text.
 */
public class UserMonthlyIncomeDatum {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
