/*
 * Describes a POST call whose generic parameters fix the success and error types. The two Class
 * overrides are therefore checked at compile time against PostReviewSuccessResponse and
 * PostReviewErrorResponse.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.PostReviewErrorResponse;
import com.alveren.android.comms.response.review.PostReviewSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostReviewRequest extends PostRequest<PostReviewSuccessResponse, PostReviewErrorResponse> {

    public PostReviewRequest(String url, String token) {
        super(url, token);
    }

    /**
     * The tag is the runtime class name, shared by every instance.
     */
    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class<PostReviewErrorResponse> getErrorResponse() {
        return PostReviewErrorResponse.class;
    }

    @Override
    public Class<PostReviewSuccessResponse> getSuccessResponse() {
        return PostReviewSuccessResponse.class;
    }
}
