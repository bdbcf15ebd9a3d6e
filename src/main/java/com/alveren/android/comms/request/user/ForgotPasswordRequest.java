/*
 * Sends a POST, built without a token, that starts password recovery using the email and date of
 * birth added as the "email" and "dob" parameters. Replies parse into the ForgotPassword response
 * classes.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.ForgotPasswordErrorResponse;
import com.alveren.android.comms.response.user.ForgotPasswordSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class ForgotPasswordRequest extends PostRequest<ForgotPasswordSuccessResponse, ForgotPasswordErrorResponse> {

    public ForgotPasswordRequest(String url) {
        super(url);
    }

    public void setEmail(String email){
        addStringParam("email",email);
    }

    public void setDob(String dob) {
        addStringParam("dob", dob);
    }

    @Override
    public Class<ForgotPasswordErrorResponse> getErrorResponse() {
        return ForgotPasswordErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Returns the inherited TIMEOUT_SECONDS constant rather than a fixed number, so changing
        // that constant changes this wait too.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<ForgotPasswordSuccessResponse> getSuccessResponse() {
        return ForgotPasswordSuccessResponse.class;
    }
}
