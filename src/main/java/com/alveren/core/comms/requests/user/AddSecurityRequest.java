/*
 * Builds a POST to the API that stores a security question and its answer. The typed parent fixes
 * the success and error reply classes. Callers set the question and answer through the two
 * setters, which add them as the string parameters "security_question" and "security_answer".
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.responses.user.AddSecurityErrrorResponse;
import com.alveren.core.comms.responses.user.AddSecuritySuccessResponse;

/**
 * Add security question request to API
 */
public class AddSecurityRequest extends PostRequest<AddSecuritySuccessResponse, AddSecurityErrrorResponse> {

    @Override
    public Class<AddSecurityErrrorResponse> getErrorResponse() {
        return AddSecurityErrrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The fully qualified class name serves as the tag, so every instance of this request
        // shares one tag.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<AddSecuritySuccessResponse> getSuccessResponse() {
        return AddSecuritySuccessResponse.class;
    }

    /**
     * Constructor
     */

    public AddSecurityRequest(String baseUrl, String token) {

        super(baseUrl, token);
    }

    public void setQuestion(String question) {
        addStringParam("security_question", question);
    }

    public void setAnswer(String answer) {
        addStringParam("security_answer", answer);
    }
}
