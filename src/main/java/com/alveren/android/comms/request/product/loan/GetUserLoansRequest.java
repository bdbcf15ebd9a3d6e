/*
 * Describes an authenticated GET whose reply is mapped to GetUserLoanSuccessResponse or
 * GetUserLoanErrorResponse. GetRequest performs the call and reads the inherited TIMEOUT_SECONDS,
 * the class-name tag and these two classes from the overrides.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.GetUserLoanErrorResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserLoansRequest extends GetRequest{

    public GetUserLoansRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return GetUserLoanErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetUserLoanSuccessResponse.class;
    }
}
