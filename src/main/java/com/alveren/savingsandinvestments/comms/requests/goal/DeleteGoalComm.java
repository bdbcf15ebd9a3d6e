/*
 * Pairs a DELETE request for removing a goal with its response types. Success and Error add
 * nothing to their base classes, so a successful reply carries no goal data back to the caller.
 * The request tag is the outer DeleteGoalComm class name.
 */
package com.alveren.savingsandinvestments.comms.requests.goal;

import com.alveren.comms.requests.DeleteRequest;
import com.alveren.comms.responses.BaseErrorResponse;
import com.alveren.comms.responses.BaseSuccessResponse;

public class DeleteGoalComm {

    public static class Request extends DeleteRequest {

        public Request(String url, String sessionToken) {
            super(url, sessionToken);
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public String getRequestTag() {
            return DeleteGoalComm.class.getName();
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
