/*
 * Models a successful smart budget reply, where "data" is a JSON array parsed into a list of
 * FinancialPlanSmartBudget entries next to a status string.
 */
package com.alveren.android.comms.response.budget;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Json model of the Smart budget SUCCESS response from the server.
 */

public class GetSmartBudgetSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<FinancialPlanSmartBudget> data;

    /**
     * Gson uses this no-argument constructor when it is present, then sets the fields by
     * reflection.
     */
    public GetSmartBudgetSuccessResponse() {
        //Intentionally empty
    }

    /**
     * Returns the stored list itself; it stays null if the reply had no "data" key.
     */
    public List<FinancialPlanSmartBudget> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<FinancialPlanSmartBudget> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
