/*
 * Describes an authenticated POST whose reply is mapped to the empty nested Success and Error
 * types. Callers get only what BaseSuccessResponse and BaseErrorResponse parse.
 */
package com.alveren.android.comms.request.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostConfirmReachBusinessLoanRequest extends PostRequest {

    public PostConfirmReachBusinessLoanRequest(String endpoint, String authToken) {
        super(endpoint, authToken);
    }

    @Override
    public String getRequestTag() {
        // This request returns null as its tag, unlike the sibling requests, which use their class
        // name.
        return null;
    }

    @Override
    public Class getErrorResponse() {
        return Response.Error.class;
    }

    @Override
    public Class getSuccessResponse() {
        return Response.Success.class;
    }

    public class Response {
        public class Success extends BaseSuccessResponse {}
        public class Error extends BaseErrorResponse {}

    }
}
