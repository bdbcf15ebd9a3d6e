/*
 * GET request whose outcomes map to the nested ErrorResponse and SuccessResponse types of
 * GetReferralRewardContentResponse. Tag and timeout come unchanged from GetRequest.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.comms.requests.GetRequest;

public class GetReferralRewardContentRequest extends GetRequest {
    public GetReferralRewardContentRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetReferralRewardContentResponse.ErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetReferralRewardContentResponse.SuccessResponse.class;
    }
}
