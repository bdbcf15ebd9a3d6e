/*
 * Carries the reply to posting an expense: "data" is parsed into PostExpenseSuccessResponseData
 * and "status" into Status. The manual entry reply reuses this same data type.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.PostExpenseSuccessResponseData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostExpenseSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private PostExpenseSuccessResponseData data;

    @SerializedName("status")
    private Status status;

    public PostExpenseSuccessResponseData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
