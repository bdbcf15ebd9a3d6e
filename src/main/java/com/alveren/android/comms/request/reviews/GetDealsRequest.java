/*
 * Describes a GET call whose replies map to GetDealsSuccessResponse or GetDealsErrorResponse; it
 * overrides neither tag nor timeout, so both come from GetRequest.
 */
package com.alveren.android.comms.request.reviews;

import com.alveren.android.comms.response.review.GetDealsErrorResponse;
import com.alveren.android.comms.response.review.GetDealsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetDealsRequest extends GetRequest {

    public GetDealsRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetDealsErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetDealsSuccessResponse.class;
    }
}
