/*
 * Wraps a successful create loan reply, where Gson binds the "data" object to a UserLoan and
 * "status" to a raw string, and the setters allow those same two fields to be set directly.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.loan.UserLoan;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class CreateUserLoanSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private UserLoan responseObject;
    @SerializedName("status")
    private String status;

    public UserLoan getResponseObject() {
        return responseObject;
    }

    public String getStatus() {
        return status;
    }

    public void setResponseObject(UserLoan responseObject) {
        this.responseObject = responseObject;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
