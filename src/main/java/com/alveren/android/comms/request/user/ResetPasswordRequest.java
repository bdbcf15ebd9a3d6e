/*
 * POST that sets a new password, built without an auth token. Before sending, the caller adds the
 * reset token, the new password and a security answer as form parameters. Replies parse into
 * ResetPasswordSuccessResponse or ResetPasswordErrrorResponse.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.ResetPasswordErrrorResponse;
import com.alveren.android.comms.response.user.ResetPasswordSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class ResetPasswordRequest extends PostRequest<ResetPasswordSuccessResponse, ResetPasswordErrrorResponse> {

    public ResetPasswordRequest(String url) {
        super(url);
    }

    public void setToken(String token){
        addStringParam("token",token);
    }

    public void setPassword(String password){
        addStringParam("password",password);
    }
    /**
     * Sent under the key "security_answer", alongside the "token" and "password" keys added by the
     * setters above.
     */
    public void setSecurityAnswer(String securityAnswer){
        addStringParam("security_answer",securityAnswer);
    }

    @Override
    public Class<ResetPasswordErrrorResponse> getErrorResponse() {
        return ResetPasswordErrrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Takes the inherited TIMEOUT_SECONDS constant rather than a fixed value.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<ResetPasswordSuccessResponse> getSuccessResponse() {
        return ResetPasswordSuccessResponse.class;
    }
}
