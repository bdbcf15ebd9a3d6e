/*
 * Base for GET requests that holds a URL and a map of string parameters, optionally seeded with an
 * access token and a date range. It fixes the type as GET, the timeout at DEFAULT_TIMEOUT_SECONDS
 * of 25, and the tag as the concrete class name. Subclasses supply the success and error response
 * classes.
 */
package com.alveren.comms.requests;

import com.alveren.comms.interfaces.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class GetRequest<T,W> implements Request {

    private Map<String,String> requestParams;
    private String requestUrl;

    public GetRequest(String requestUrl){
        this.requestUrl = requestUrl;
        requestParams = new HashMap<>();
    }


    public GetRequest(String requestUrl, String accessToken){
        this.requestUrl = requestUrl;
        requestParams = new HashMap<>();
        addRequestParams("access_token",accessToken);
    }

    /**
     * Adds three entries, access_token, start_date and end_date; each key is replaced if it is
     * added again later.
     */
    public GetRequest(String requestUrl, String accessToken, String startDate, String endDate){
        this.requestUrl = requestUrl;
        requestParams = new HashMap<>();
        addRequestParams("access_token",accessToken);
        addRequestParams("start_date",startDate);
        addRequestParams("end_date",endDate);
    }

    /**
     * Keeps the caller's map by reference, so added parameters also appear in it, and a null map
     * makes addRequestParams throw.
     */
    public GetRequest(String requestUrl, HashMap<String, String> requestParams){
        this.requestUrl = requestUrl;
        this.requestParams = requestParams;
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void addRequestParams(String key, String value){
        requestParams.put(key,value);
    }

    public abstract Class<T> getSuccessResponse();

    public abstract Class<W> getErrorResponse();


    @Override
    public String getType() {
        return Request.GET;
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return DEFAULT_TIMEOUT_SECONDS;
    }

    @Override
    public String getRequestTag() {
        // getClass() returns the runtime subclass, so each concrete request type gets its own
        // fully qualified tag.
        return this.getClass().getName();
    }
}
