/*
 * Describes a GET call whose replies map to GetVendorsToReviewSuccessResponse or
 * GetVendorsToReviewErrorResponse; tag and timeout are inherited unchanged from GetRequest.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.GetVendorsToReviewErrorResponse;
import com.alveren.android.comms.response.review.GetVendorsToReviewSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetVendorsToReviewRequest extends GetRequest {

    public GetVendorsToReviewRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetVendorsToReviewErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetVendorsToReviewSuccessResponse.class;
    }
}
