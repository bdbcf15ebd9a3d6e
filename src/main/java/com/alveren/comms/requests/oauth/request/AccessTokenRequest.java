/*
 * Raw-typed POST request built from a bare URL with no access token. Both response classes are
 * null, and the tag is the class's toString text.
 */
package com.alveren.comms.requests.oauth.request;

import com.alveren.comms.requests.PostRequest;

public class AccessTokenRequest extends PostRequest {
    public AccessTokenRequest(String url) {
        super(url);
    }

    @Override
    public String getRequestTag() {
        return AccessTokenRequest.class.toString();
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
