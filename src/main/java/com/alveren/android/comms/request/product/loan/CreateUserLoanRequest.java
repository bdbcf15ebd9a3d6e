/*
 * Describes a POST that can be built with or without an auth token and maps its reply to
 * CreateUserLoanSuccessResponse or CreateUserLoanErrorResponse. No timeout override is given, so
 * PostRequest supplies one.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.CreateUserLoanErrorResponse;
import com.alveren.android.comms.response.product.loan.CreateUserLoanSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class CreateUserLoanRequest extends PostRequest {

    /**
     * Passes only the endpoint to PostRequest, for calls made without an auth token.
     */
    public CreateUserLoanRequest(String endpoint) {
        super(endpoint);
    }

    public CreateUserLoanRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return CreateUserLoanErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return CreateUserLoanSuccessResponse.class;
    }
}
