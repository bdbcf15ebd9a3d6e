/*
 * Holds the loan tiers read from the JSON "data" array, with the status string beside them. The
 * accessor names differ from the field name objectList, but both the getter and the setter read
 * and write that one field.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.loan.UserLoanTier;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserLoanTierSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private ArrayList<UserLoanTier> objectList;
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public ArrayList<UserLoanTier> getUserLoanTierObjects() {
        return objectList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserLoanTierObjects(ArrayList<UserLoanTier> objectList) {
        this.objectList = objectList;
    }
}
