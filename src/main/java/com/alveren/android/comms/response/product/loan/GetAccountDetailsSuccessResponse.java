/*
 * Read-only holder for an account details reply: Gson fills the LoanAccount from "data" along with
 * the status string, and there are no setters.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.comms.data.product.LoanAccount;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetAccountDetailsSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private LoanAccount account;
    @SerializedName("status")
    private String status;

    public LoanAccount getAccount() {
        return account;
    }

    public String getStatus() {
        return status;
    }
}
