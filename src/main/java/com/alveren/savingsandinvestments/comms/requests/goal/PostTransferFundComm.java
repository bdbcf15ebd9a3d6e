/*
 * Wraps a POST that transfers funds for a goal, sent to a caller-supplied URL with the session
 * token. Success and Error add nothing to their bases, so only the outcome reaches the caller and
 * no body data does. The request tag is the PostTransferFundComm name.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.PostRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

public class PostTransferFundComm {

    public static class Request extends PostRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            return PostTransferFundComm.class.getName();
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }
    }

    public static class Response {
        public static class Success extends BaseSuccessResponse {
        }
        public static class Error extends BaseErrorResponse {
        }
    }
}
