/*
 * Carries one expense from a JSON reply: the "data" object is parsed into a single ExpenseContent,
 * unlike the list reply, and "status" is parsed into Status.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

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
