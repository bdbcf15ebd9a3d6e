/*
 * GET request that only names GetReferralOptionsSuccessResponse and
 * GetReferralOptionsErrorResponse as its result classes. Tag and timeout are not overridden, so
 * GetRequest's own implementations apply.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.GetReferralOptionsErrorResponse;
import com.alveren.android.comms.response.GetReferralOptionsSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetReferralOptionsListRequest extends GetRequest {
    public GetReferralOptionsListRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetReferralOptionsErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetReferralOptionsSuccessResponse.class;
    }
}
