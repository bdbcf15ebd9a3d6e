/*
 * Describes an authenticated GET whose reply is mapped to GetUserLoanObjectByIDSuccessResponse or
 * GetUserLoanObjectByIDErrorResponse. It uses the inherited TIMEOUT_SECONDS and its class name as
 * the tag.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.GetUserLoanObjectByIDErrorResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanObjectByIDSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserLoanObjectByIDRequest extends GetRequest {

    public GetUserLoanObjectByIDRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        // Every instance shares this tag, which is the fully qualified class name.
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return GetUserLoanObjectByIDErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetUserLoanObjectByIDSuccessResponse.class;
    }

}
