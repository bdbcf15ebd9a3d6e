/*
 * Deletes a card at a URL the caller supplies in full; the generic parameters tie
 * getSuccessResponse and getErrorResponse to DeleteCardSuccessResponse and
 * DeleteCardErrorResponse, so the returned Class objects are typed rather than raw.
 */
package com.alveren.android.comms.request.card;

import com.alveren.android.comms.response.card.DeleteCardErrorResponse;
import com.alveren.android.comms.response.card.DeleteCardSuccessResponse;
import com.alveren.comms.requests.DeleteRequest;

public class DeleteCardRequest extends DeleteRequest<DeleteCardSuccessResponse, DeleteCardErrorResponse> {



    public DeleteCardRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<DeleteCardErrorResponse> getErrorResponse() {
        return DeleteCardErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
       return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<DeleteCardSuccessResponse> getSuccessResponse() {
        return DeleteCardSuccessResponse.class;
    }
}
