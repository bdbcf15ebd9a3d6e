/*
 * Describes a PUT that edits one expense. The constructor builds the URL from the expense id and
 * the token. The caller then sets only the fields to change, and each setter adds one parameter
 * under its own key.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.UpdateExpenseErrorResponse;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class UpdateExpenseRequest extends PutRequest<UpdateExpenseSuccessResponse, UpdateExpenseErrorResponse> {

    public UpdateExpenseRequest(String expenseId, String accessToken) {
        // For example, expense id e9 with token t gives a path ending in
        // expenses/e9/update?access_token=t.
        super("https://api.ledger.example/v1/expenses/" + expenseId + "/update?access_token=" + accessToken);
    }

    @Override
    public Class<UpdateExpenseErrorResponse> getErrorResponse() {
        return UpdateExpenseErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return UpdateExpenseRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<UpdateExpenseSuccessResponse> getSuccessResponse() {
        return UpdateExpenseSuccessResponse.class;
    }

    public void setCategory(String category) {
        addStringParam("category", category);
    }

    public void setNote(String note) {
        // The parameter key is plural, "notes", even though the method name is singular.
        addStringParam("notes", note);
    }

    public void setReceipt(String base64Image) {
        // The method takes an image already encoded as base64 text and sends it as a plain string
        // parameter.
        addStringParam("receipt", base64Image);
    }

    public void setPhoto(String base64Image) {
        // Sent under "photo", separate from "receipt", but encoded the same way.
        addStringParam("photo", base64Image);
    }

    public void setChangeForAll(int changeForAll) {
        // Sent as an int through addIntParam, while ExpenseCategorySwapRequest sends its flag of
        // the same name as a "1" or "0" string.
        addIntParam("changeForAll", changeForAll);
    }

}
