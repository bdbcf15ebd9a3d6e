/*
 * Holds the category swap reply: Gson parses "data" into ExpenseCategorySwapData and "status" into
 * Status, and leaves either one null if its key is missing.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.ExpenseCategorySwapData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostExpenseCategorySwapSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private ExpenseCategorySwapData data;
    @SerializedName("status")
    private Status status;

    public ExpenseCategorySwapData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
