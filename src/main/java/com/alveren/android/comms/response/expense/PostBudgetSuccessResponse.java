/*
 * Carries the reply to posting a budget, with "data" parsed into PostBudgetData and "status" into
 * Status. Gson fills the private fields by reflection, so no setters are needed.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.PostBudgetData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class PostBudgetSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    private PostBudgetData data;
    @SerializedName("status")
    private Status status;

    public PostBudgetData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
