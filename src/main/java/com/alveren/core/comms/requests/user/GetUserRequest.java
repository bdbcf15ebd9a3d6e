/*
 * Describes a GET call to the API for user data, typed with the success and error reply classes it
 * reads. The constructor passes the base URL and token to the parent, the tag is the class name
 * and the timeout is the shared TIMEOUT_SECONDS.
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.responses.user.GetUserErrorResponse;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;

/**
 * Get user request to API
 */

public class GetUserRequest extends GetRequest<GetUserSuccessResponse, GetUserErrorResponse> {

    @Override
    public Class<GetUserErrorResponse> getErrorResponse() {
        return GetUserErrorResponse.class;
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
    public Class<GetUserSuccessResponse> getSuccessResponse() {
        return GetUserSuccessResponse.class;
    }

    /**
     * Constructor
     */

    public GetUserRequest(String baseUrl, String token) {

        super(baseUrl, token);
    }

}
