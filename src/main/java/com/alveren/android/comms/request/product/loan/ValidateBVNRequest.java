/*
 * Describes an authenticated GET whose reply is mapped to ValidateBVNSuccessResponse or
 * ValidateBVNErrorResponse. GetRequest carries out the call using the inherited TIMEOUT_SECONDS
 * and the class name as the tag.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.ValidateBVNErrorResponse;
import com.alveren.android.comms.response.product.loan.ValidateBVNSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class ValidateBVNRequest extends GetRequest {
    /**
     * Takes the endpoint and token as given; nothing is added to the request here.
     */
    public ValidateBVNRequest(String endpoint, String authToken) {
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
        return ValidateBVNErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return ValidateBVNSuccessResponse.class;
    }
}
