/*
 * GET request that maps its outcomes to GetAboutReachSuccessResponse and
 * GetAboutReachErrorResponse. Its tag is the runtime class name, and its timeout is the inherited
 * TIMEOUT_SECONDS constant, returned unchanged.
 */
package com.alveren.android.comms.request;

import com.alveren.android.comms.response.aboutreach.GetAboutReachErrorResponse;
import com.alveren.android.comms.response.aboutreach.GetAboutReachSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetAboutReachLinksRequest extends GetRequest {

    public GetAboutReachLinksRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetAboutReachErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The name is fully qualified, so it includes the package.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {
        return GetAboutReachSuccessResponse.class;
    }
}
