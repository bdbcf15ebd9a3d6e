/*
 * Describes a GET call for missed deals: GetRequest receives the URL and token unchanged, and the
 * two overrides name the classes a success or error reply is decoded into.
 */
package com.alveren.android.comms.request.deals;

import com.alveren.android.comms.response.deals.GetMissedDealsSuccessResponse;
import com.alveren.android.comms.response.review.GetDealsErrorResponse;
import com.alveren.comms.requests.GetRequest;

public class GetMissedDealsRequest extends GetRequest
{
    public GetMissedDealsRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse()
    {
        // Errors decode into the deals error type from the review response package.
        return GetDealsErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse()
    {
        return GetMissedDealsSuccessResponse.class;
    }
}
