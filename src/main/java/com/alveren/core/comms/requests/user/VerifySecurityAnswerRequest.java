/*
 * Describes a POST to the API that checks a security answer. The parent gets the base URL and
 * token. The success reply maps "status" and "data" into private string fields, and errors map to
 * the shared error base.
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Verify security Answer request to API
 */
public class VerifySecurityAnswerRequest extends PostRequest {

    public class Success implements SuccessResponse {
        @SerializedName("status")
        private String status;
        @SerializedName("data")
        private String data;
    }

    public class Error extends BaseErrorResponse {
    }

    @Override
    public Class getErrorResponse() {
        return Error.class;
    }

    @Override
    public String getRequestTag() {
        // The tag is the class name, the same for every instance.
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return Success.class;
    }

    /**
     * Constructor
     */

    public VerifySecurityAnswerRequest(String baseUrl, String token) {

        super(baseUrl, token);
    }
}
