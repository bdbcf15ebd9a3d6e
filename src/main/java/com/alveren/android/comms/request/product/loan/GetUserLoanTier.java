/*
 * Describes an authenticated GET whose reply is mapped to GetUserLoanTierSuccessResponse or
 * GetUserLoanTierErrorResponse. It uses the inherited TIMEOUT_SECONDS and its class name as the
 * tag.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.GetUserLoanTierErrorResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanTierSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserLoanTier extends GetRequest {

    public GetUserLoanTier(String endpoint, String authToken) {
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
        return GetUserLoanTierErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetUserLoanTierSuccessResponse.class;
    }

    /**
     * Declared public and passes each key and value unchanged to GetRequest, so callers holding
     * this type can attach request parameters before the call.
     */
    @Override
    public void addRequestParams(String key, String value) {
        super.addRequestParams(key, value);
    }
}
