/*
 * Describes a POST that can be built with or without an auth token and maps its reply to
 * CreateAccountSuccessResponse or CreateAccountErrorResponse. No timeout override is given, so
 * PostRequest supplies one.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.product.loan.CreateAccountErrorResponse;
import com.alveren.android.comms.response.product.loan.CreateAccountSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class CreateAccountRequest extends PostRequest {

    /**
     * Passes only the endpoint to PostRequest, for calls made without an auth token.
     */
    public CreateAccountRequest(String endpoint) {
        super(endpoint);
    }

    public CreateAccountRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return CreateAccountErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return CreateAccountSuccessResponse.class;
    }
}
