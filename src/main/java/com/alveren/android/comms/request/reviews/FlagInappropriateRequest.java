/*
 * Describes a PUT call: the URL and token go to PutRequest, the timeout comes from the inherited
 * TIMEOUT_SECONDS, and replies map to the FlagInappropriate success and error response types.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.FlagInappropriateErrorResponse;
import com.alveren.android.comms.response.review.FlagInappropriateSuccessResponse;
import com.alveren.comms.requests.PutRequest;

public class FlagInappropriateRequest extends PutRequest {

    public FlagInappropriateRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    /**
     * Uses the fully qualified runtime class name, so all instances share one tag.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return FlagInappropriateErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return FlagInappropriateSuccessResponse.class;
    }
}
