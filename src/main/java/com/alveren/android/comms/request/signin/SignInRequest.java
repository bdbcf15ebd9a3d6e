/*
 * Builds the login POST against a fixed endpoint and takes no URL or token from the caller.
 */
package com.alveren.android.comms.request.signin;

import com.alveren.android.comms.response.signin.SignInErrorResponse;
import com.alveren.android.comms.response.signin.SignInSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class SignInRequest extends PostRequest<SignInSuccessResponse, SignInErrorResponse> {

    public SignInRequest()
    {
        super("https://api.thrift-service.example/v1/users/login");
    }

    @Override
    public Class<SignInErrorResponse> getErrorResponse()
    {
        return SignInErrorResponse.class;
    }

    @Override
    public String getRequestTag()
    {
        // Class.toString prefixes "class ", so this tag differs from the bare getName result the
        // savings requests use.
        return SignInRequest.class.toString();
    }

    @Override
    public int getRequestTimeoutInSeconds()
    {
        return TIMEOUT;
    }

    @Override
    public Class<SignInSuccessResponse> getSuccessResponse()
    {
        return SignInSuccessResponse.class;
    }

    /**
     * A private 60-second limit used here in place of the shared TIMEOUT_SECONDS.
     */
    private static final int TIMEOUT = 60;
}
