/*
 * Carries the reply to an expense update: Gson parses the "data" object into one ExpenseContent
 * and "status" into Status, and leaves each one null when its key is absent.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

public class UpdateExpenseSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private ExpenseContent data;
    @SerializedName("status")
    private Status status;

    public ExpenseContent getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
