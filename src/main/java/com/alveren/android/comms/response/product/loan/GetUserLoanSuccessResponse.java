/*
 * Holds the list of loans that Gson builds from the "data" array, together with the status string.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.loan.UserLoan;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserLoanSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private ArrayList<UserLoan> existingLoans;
    @SerializedName("status")
    private String status;

    /**
     * Returns the stored list itself, not a copy, and gives null when the reply had no "data" key.
     */
    public ArrayList<UserLoan> getExistingLoans() {
        return existingLoans;
    }

    public String getStatus() {
        return status;
    }

    public void setExistingLoans(ArrayList<UserLoan> existingLoans) {
        this.existingLoans = existingLoans;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
