/*
 * Models the reply to a transaction delete: Gson fills "data" into a DeleteExpenseData and
 * "status" into a string. The setters let code build or change a reply by hand.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.data.expense.DeleteExpenseData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class DeleteTransactionSuccessResponse implements SuccessResponse {

    /**
     * The Java field name differs from the JSON key, so the field can be renamed, but the
     * annotation must keep matching "data".
     */
    @SerializedName("data")
    private DeleteExpenseData deleteExpenseData;
    @SerializedName("status")
    private String status;

    public DeleteExpenseData getDeleteExpenseData() {
        return deleteExpenseData;
    }

    public String getStatus() {
        return status;
    }

    public void setDeleteExpenseData(DeleteExpenseData deleteExpenseData) {
        this.deleteExpenseData = deleteExpenseData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
