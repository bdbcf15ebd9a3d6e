/*
 * GET request, sent without a token, that asks for a token to be resent. This class adds no
 * parameters of its own, so the URL the caller passes in is its only input.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.ResendTokenErrorResponse;
import com.alveren.android.comms.response.user.ResendTokenSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class ResendTokenRequest extends GetRequest<ResendTokenSuccessResponse, ResendTokenErrorResponse> {

    public ResendTokenRequest(String url) {
        super(url);
    }

    @Override
    public Class<ResendTokenErrorResponse> getErrorResponse() {
        return ResendTokenErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Uses the TIMEOUT_SECONDS constant inherited from the base class, so it changes whenever
        // that constant does.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<ResendTokenSuccessResponse> getSuccessResponse() {
        return ResendTokenSuccessResponse.class;
    }
}
