/*
 * Holds the spending breakdown reply as a list of ExpenseContent read from "data", plus the
 * "status". The list is null rather than empty when the key is missing.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostSpendingBreakdownSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private List<ExpenseContent> data;

    @SerializedName("status")
    private Status status;

    public List<ExpenseContent> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
