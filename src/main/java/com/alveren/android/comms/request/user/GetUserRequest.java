/*
 * GET request, sent with an auth token, that fetches the user and maps replies to
 * GetUserSuccessResponse or GetUserErrorResponse from the core responses package.
 */
package com.alveren.android.comms.request.user;

import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.responses.user.GetUserErrorResponse;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;

public class GetUserRequest extends GetRequest<GetUserSuccessResponse, GetUserErrorResponse> {

    public GetUserRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<GetUserErrorResponse> getErrorResponse() {
        return GetUserErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // getClass() yields the runtime class, so a subclass would get its own tag instead of this
        // one.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Uses the shared inherited constant, not a value of its own.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetUserSuccessResponse> getSuccessResponse() {
        return GetUserSuccessResponse.class;
    }
}
