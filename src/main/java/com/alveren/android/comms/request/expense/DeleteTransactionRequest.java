/*
 * Describes a DELETE of a transaction. Its generic parameters let getSuccessResponse and
 * getErrorResponse return typed Class objects, so callers need no casts.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.DeleteTransactionErrorResponse;
import com.alveren.android.comms.response.expense.DeleteTransactionSuccessResponse;
import com.alveren.comms.requests.DeleteRequest;

public class DeleteTransactionRequest extends DeleteRequest<DeleteTransactionSuccessResponse, DeleteTransactionErrorResponse> {


    public DeleteTransactionRequest(String URL, String accessToken) {
        super(URL, accessToken);

    }

    @Override
    public Class<DeleteTransactionErrorResponse> getErrorResponse() {
        return DeleteTransactionErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Built from the runtime class, so a subclass would get a tag of its own.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Uses the inherited standard timeout, not the extra-large one that the expense fetches
        // use.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<DeleteTransactionSuccessResponse> getSuccessResponse() {
        return DeleteTransactionSuccessResponse.class;
    }
}
