/*
 * Describes a GET call for the unseen-deals count: GetRequest receives the URL and token
 * unchanged, and the overrides pick the reply classes.
 */
package com.alveren.android.comms.request.deals;

import com.alveren.android.comms.response.deals.GetUnSeenDealsCountErrorResponse;
import com.alveren.android.comms.response.deals.GetUnseenDealsCountSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUnseenDealsRequest extends GetRequest
{
    public GetUnseenDealsRequest(String url, String accessToken)
    {
        super(url, accessToken);
    }

    @Override
    public Class getErrorResponse()
    {
        // The error class spells UnSeen with a capital S, unlike the success class beside it.
        return GetUnSeenDealsCountErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse()
    {
        return GetUnseenDealsCountSuccessResponse.class;
    }
}
