/*
 * Describes a GET call whose success reply maps to GetVendorOverviewSuccessResponse. Failures
 * reuse GetVendorsToReviewErrorResponse, the same error type that GetVendorsToReviewRequest names.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.GetVendorOverviewSuccessResponse;
import com.alveren.android.comms.response.review.GetVendorsToReviewErrorResponse;
import com.alveren.comms.requests.GetRequest;

public class GetVendorOverviewRequest extends GetRequest {

    public GetVendorOverviewRequest(String url, String token){
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetVendorsToReviewErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetVendorOverviewSuccessResponse.class;
    }
}
