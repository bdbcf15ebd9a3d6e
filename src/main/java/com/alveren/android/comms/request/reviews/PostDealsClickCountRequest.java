/*
 * Describes a POST call whose replies map to PostDealsClickCountSuccessResponse or
 * PostDealClickCountErrorResponse; the timeout is whatever PostRequest provides.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.PostDealClickCountErrorResponse;
import com.alveren.android.comms.response.review.PostDealsClickCountSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostDealsClickCountRequest extends PostRequest {

    public PostDealsClickCountRequest(String url, String token) {
        super(url, token);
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
        return PostDealClickCountErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return PostDealsClickCountSuccessResponse.class;
    }
}
