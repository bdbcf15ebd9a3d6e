/*
 * Holds a list of expenses from a JSON reply: each item of the "data" array becomes an
 * ExpenseContent, and "status" becomes a Status.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetExpenseListSuccessResponse  implements SuccessResponse {
    /**
     * This is null, not an empty list, when the reply has no "data" key.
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
