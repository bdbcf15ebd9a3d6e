/*
 * Describes a GET call whose replies map to GetFullReviewSuccessResponse or
 * GetFullReviewErrorResponse; tag and timeout are not overridden, so GetRequest supplies both.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.GetFullReviewErrorResponse;
import com.alveren.android.comms.response.review.GetFullReviewSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetFullReviewRequest extends GetRequest{

    public GetFullReviewRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetFullReviewErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetFullReviewSuccessResponse.class;
    }
}
