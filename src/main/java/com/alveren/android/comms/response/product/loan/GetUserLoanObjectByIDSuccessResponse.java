/*
 * Holds one UserLoan fetched by ID, bound from the JSON "data" object, plus the status string. The
 * getters hand back the stored reference, so changes made to that loan show here too.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.loan.UserLoan;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetUserLoanObjectByIDSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private UserLoan activeLoan;
    @SerializedName("status")
    private String status;

    public UserLoan getActiveLoan() {
        return activeLoan;
    }

    public String getStatus() {
        return status;
    }

    public void setActiveLoan(UserLoan activeLoan) {
        this.activeLoan = activeLoan;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
