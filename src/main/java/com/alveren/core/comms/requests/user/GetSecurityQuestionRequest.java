/*
 * Describes a GET call to the API that fetches a security question. The success reply holds a
 * status and a plain string under "data", which getData returns, and errors map to the shared
 * error base.
 */
package com.alveren.core.comms.requests.user;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.google.gson.annotations.SerializedName;

/**
 * GetSecurityQuestionRequest request to API
 */
public class GetSecurityQuestionRequest extends GetRequest {

    public class Success implements SuccessResponse {
        @SerializedName("status")
        private String status;

        public String getData() {
            return data;
        }

        /**
         * Gson maps the JSON key "data" here as a single string, not an object or a list.
         */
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
    public Class getSuccessResponse() {
        return Success.class;
    }

    /**
     * Constructor
     */

    public GetSecurityQuestionRequest(String baseUrl, String token) {

        super(baseUrl, token);
    }
}
