/*
 * Base for DELETE requests that keeps a target URL and a map of string parameters, optionally
 * seeded with an access token under Constants.ACCESS_TOKEN. The type and the TIMEOUT_SECONDS
 * timeout of 60 are fixed here. Subclasses supply the success and error classes, and also
 * getRequestTag.
 */
package com.alveren.comms.requests;

import com.alveren.comms.Constants;
import com.alveren.comms.interfaces.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class DeleteRequest<T, W> implements Request<T, W> {

    private Map<String, String> requestParams;
    private String requestUrl;

    public DeleteRequest(String requestUrl) {
        this.requestUrl = requestUrl;
        requestParams = new HashMap<>();
    }


    public DeleteRequest(String requestUrl, String accessToken) {
        this.requestUrl = requestUrl;
        requestParams = new HashMap<>();
        addRequestParams(Constants.ACCESS_TOKEN, accessToken);
    }

    /**
     * The given map is stored without copying, so later addRequestParams calls change the caller's
     * map, and a null map makes them throw.
     */
    public DeleteRequest(String requestUrl, HashMap<String, String> requestParams) {
        this.requestUrl = requestUrl;
        this.requestParams = requestParams;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * A repeated key overwrites its earlier value.
     */
    public void addRequestParams(String key, String value) {
        requestParams.put(key, value);
    }

    public abstract Class<T> getSuccessResponse();

    public abstract Class<W> getErrorResponse();

    @Override
    public String getType() {
        return Request.DELETE;
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }
}
