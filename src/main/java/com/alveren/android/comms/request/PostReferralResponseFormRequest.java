/*
 * POST request that extends the raw PostRequest type and names its own nested ErrorResponse and
 * SuccessResponse as result classes. It tags itself with its fully qualified class name.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.comms.requests.PostRequest;

/**
 * ResponseFormRequest {@link PostRequest} used to send
 * referral response form data
 */
public class PostReferralResponseFormRequest extends PostRequest {
    public PostReferralResponseFormRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    /**
     * Both nested classes are non-static inner classes that add nothing to their base classes.
     * Each instance therefore belongs to an enclosing PostReferralResponseFormRequest.
     */
    public class ErrorResponse extends BaseErrorResponse {
    }

    public class SuccessResponse extends BaseSuccessResponse {
    }
}
