/*
 * Holds the API's reply for one expense: the "data" key maps to a single ExpenseContent rather
 * than a list, and "status" maps to the Status enum.
 */
package com.alveren.core.comms.responses.expenses;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.Status;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

/**
 * Get expense response from API
 */
public class GetExpenseSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private ExpenseContent expenseContent;
    @SerializedName("status")
    private Status status;

    public ExpenseContent getExpenseContent() {
        return expenseContent;
    }

    public Status getStatus() {
        return status;
    }

}
