/*
 * Describes an authenticated GET whose reply is mapped to GetAccountDetailsSuccessResponse or
 * GetAccountDetailsErrorResponse. The GetRequest parent asks the overrides for the timeout, a tag
 * and these two classes.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.GetAccountDetailsErrorResponse;
import com.alveren.android.comms.response.product.loan.GetAccountDetailsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetAccountDetailsRequest extends GetRequest {

    public GetAccountDetailsRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // TIMEOUT_SECONDS is inherited, so this request uses the shared default rather than a
        // value of its own.
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return GetAccountDetailsErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetAccountDetailsSuccessResponse.class;
    }
}
