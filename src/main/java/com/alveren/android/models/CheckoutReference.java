package com.alveren.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body that completes a checkout repayment: the payment reference the pay-now call
 * returned.
 */
public class CheckoutReference {

    @SerializedName("reference")
    private String reference;

    public CheckoutReference(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
