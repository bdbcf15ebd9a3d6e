/*
 * Describes a POST call whose success reply carries one VendorReview: Gson maps the "data" object
 * onto the review field of the nested SuccessResponse. Failures parse into the nested
 * ErrorResponse, which adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.BaseErrorResponse;
import com.alveren.android.comms.response.BaseSuccessResponse;
import com.alveren.android.models.VendorReview;
import com.alveren.comms.requests.PostRequest;
import com.google.gson.annotations.SerializedName;

public class PostVoteReviewRequest extends PostRequest {

    public PostVoteReviewRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getErrorResponse() {
        return ErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return SuccessResponse.class;
    }

    public class ErrorResponse extends BaseErrorResponse{

    }

    public class SuccessResponse extends BaseSuccessResponse{
        /**
         * Holds the review as the reply returns it; null when the "data" key is absent.
         */
        @SerializedName("data")
        private VendorReview review;

        public VendorReview getReview() {
            return review;
        }
    }
}
