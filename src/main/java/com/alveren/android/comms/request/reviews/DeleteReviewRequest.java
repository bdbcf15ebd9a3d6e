/*
 * Describes a DELETE call for a review: the URL and token go to DeleteRequest, and the two nested
 * classes name the types a reply maps to. The error type's getters all return null, so code,
 * message and status read through them are always null.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.DeleteRequest;

public class DeleteReviewRequest extends DeleteRequest {

    public DeleteReviewRequest(String url, String token){
        super(url, token);
    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public Class getErrorResponse() {
        return DeleteReviewErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return DeleteReviewSuccessResponse.class;
    }

    public class DeleteReviewSuccessResponse implements SuccessResponse {

    }

    public class DeleteReviewErrorResponse implements ErrorResponse {

        @Override
        public String getErrorCode() {
            return null;
        }

        @Override
        public String getErrorMessage() {
            return null;
        }

        @Override
        public String getStatus() {
            return null;
        }
    }
}
