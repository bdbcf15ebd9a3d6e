/*
 * GET request with an auth token whose replies parse into the GetIndustries response classes. It
 * overrides neither getRequestTag nor getRequestTimeoutInSeconds, so both come from GetRequest as
 * inherited.
 */
package com.alveren.android.comms.request.user;

import com.alveren.android.comms.response.user.GetIndustriesErrorResponse;
import com.alveren.android.comms.response.user.GetIndustriesSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetIndustriesRequest extends GetRequest<GetIndustriesSuccessResponse, GetIndustriesErrorResponse> {

    public GetIndustriesRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<GetIndustriesErrorResponse> getErrorResponse() {
        return GetIndustriesErrorResponse.class;
    }

    @Override
    public Class<GetIndustriesSuccessResponse> getSuccessResponse() {
        return GetIndustriesSuccessResponse.class;
    }
}
