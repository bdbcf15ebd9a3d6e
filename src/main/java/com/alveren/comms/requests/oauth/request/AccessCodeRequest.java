/*
 * Raw-typed GET request that reports no success or error response class. Its tag is the class's
 * toString text, "class com.alveren.comms.requests.oauth.request.AccessCodeRequest".
 */
package com.alveren.comms.requests.oauth.request;

import com.alveren.comms.requests.GetRequest;

public class AccessCodeRequest extends GetRequest {
    public AccessCodeRequest(String url) {
        super(url);
    }

    @Override
    public String getRequestTag() {
        return AccessCodeRequest.class.toString();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {
        return null;
    }

    @Override
    public Class getErrorResponse() {
        return null;
    }
}
