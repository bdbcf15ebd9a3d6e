/*
 * Describes a GET call whose replies map to GetReviewMetricSuccessResponse or
 * GetReviewMetricErrorResponse; it keeps GetRequest's own tag and timeout because it overrides
 * neither.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.GetReviewMetricErrorResponse;
import com.alveren.android.comms.response.review.GetReviewMetricSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetReviewMetricsRequest extends GetRequest {

    public GetReviewMetricsRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetReviewMetricErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetReviewMetricSuccessResponse.class;
    }
}
