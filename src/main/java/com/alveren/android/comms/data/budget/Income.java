package com.alveren.android.comms.data.budget;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of the user's income: the amount, as text.
 */
public class Income {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
