/*
 * Describes a PUT call that passes the URL and token to PutRequest, takes the timeout from the
 * inherited TIMEOUT_SECONDS, and maps replies to the two nested classes.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class EditReviewRequest extends PutRequest {

    public EditReviewRequest(String url, String token){
        super(url, token);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        return null;
    }

    @Override
    public Class getErrorResponse() {
        return EditReviewErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return EditReviewSuccessResponse.class;
    }

    /**
     * Has no fields, so nothing from a success body is kept on this object.
     */
    public class EditReviewSuccessResponse implements SuccessResponse {

    }

    /**
     * Each getter returns a constant null, whatever the server sends back.
     */
    public class EditReviewErrorResponse implements ErrorResponse {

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
