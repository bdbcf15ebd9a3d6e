/*
 * Holds the API's reply to an expense list fetch. Gson maps "data" onto a list of ExpenseContent
 * and "status" onto the Status enum, and each is read through its getter.
 */
package com.alveren.core.comms.responses.expenses;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.enums.Status;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Get Expense list from APi
 */
public class GetExpenseListSuccessResponse implements SuccessResponse {
    /**
     * The field name differs from its JSON key "data".
     */
    @SerializedName("data")
    private List<ExpenseContent> expenseContent;
    @SerializedName("status")
    private Status status;

    public List<ExpenseContent> getExpenseContent() {
        return expenseContent;
    }

    public Status getStatus() {
        return status;
    }

}
