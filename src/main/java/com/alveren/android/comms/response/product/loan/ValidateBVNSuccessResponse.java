/*
 * Holds the result of a ValidateBVN call: Gson binds the "data" object to the field named valid,
 * of type BvNValidateObject, and binds "status" to a string.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.comms.data.product.BvNValidateObject;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ValidateBVNSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private BvNValidateObject valid;
    @SerializedName("status")
    private String status;

    /**
     * Returns the field valid under a different name, and gives null if "data" was absent.
     */
    public BvNValidateObject getBvNValidateObject() {
        return valid;
    }

    public String getStatus() {
        return status;
    }

    public void setBvNValidateObject(BvNValidateObject valid) {
        this.valid = valid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
