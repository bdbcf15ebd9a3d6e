/*
 * Carries one amount that Gson serializes under "amount"; the constructor parses text, so
 * malformed input throws NumberFormatException and null throws NullPointerException.
 */
package com.alveren.android.models;

import com.google.gson.annotations.SerializedName;

public class CheckoutAmount {

    @SerializedName("amount")
    private Double amount;

    public CheckoutAmount(String amount){

        this.amount = Double.parseDouble(amount);


    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
