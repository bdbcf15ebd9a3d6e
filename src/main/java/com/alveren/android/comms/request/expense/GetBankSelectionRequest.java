/*
 * Describes a GET for the bank selection. It passes the URL and token to GetRequest, names typed
 * reply classes, tags itself with this class's name and uses the standard timeout.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetBankSelectionErrorResponse;
import com.alveren.android.comms.response.expense.GetBankSelectionSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetBankSelectionRequest extends GetRequest<GetBankSelectionSuccessResponse, GetBankSelectionErrorResponse> {

    public GetBankSelectionRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }


    @Override
    public Class<GetBankSelectionErrorResponse> getErrorResponse() {
        return GetBankSelectionErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Taken from the class literal, so a subclass keeps this tag.
        return GetBankSelectionRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Standard timeout, the same one that PostBankSelectionRequest uses when it sends the
        // selection back.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetBankSelectionSuccessResponse> getSuccessResponse() {
        return GetBankSelectionSuccessResponse.class;
    }

}
