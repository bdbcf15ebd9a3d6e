/*
 * Describes the DELETE request that NetWorthController.deleteNetWorthItem sends for one stored
 * item. The request tag is the outer class name, so every deletion shares one tag. Both response
 * types are empty, so a success carries no data beyond the fact that it occurred.
 */
package com.alveren.networth.comms.requests.networth;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.DeleteRequest;
import com.alveren.comms.responses.BaseErrorResponse;

public class DeleteNetWorthItemComm {

    public static class Request extends DeleteRequest {

        public Request(String url, String accessToken) {
            super(url, accessToken);
        }

        @Override
        public String getRequestTag() {
            return DeleteNetWorthItemComm.class.getName();
        }

        @Override
        public Class getErrorResponse() {
            return Response.Error.class;
        }

        @Override
        public Class getSuccessResponse() {
            return Response.Success.class;
        }
    }

    public static class Response {

        public static class Success implements SuccessResponse {

        }

        public static class Error extends BaseErrorResponse {

        }

    }
}
