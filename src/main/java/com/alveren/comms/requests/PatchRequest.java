/*
 * Holds the URL, query map and JSON body of a PATCH call; subclasses name the success and error
 * classes Gson parses into. NetworkRequest reads getRequestUrl and getParameterString to build the
 * call and uses getRequestTag for cancelling.
 */
package com.alveren.comms.requests;

import com.alveren.comms.interfaces.Request;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PatchRequest<T, W> implements Request <T, W> {

    /**
     * Built up key by key with addStringParam, or replaced whole by addJSONObject or
     * setJSONObject.
     */
    private JSONObject postParams;
    private String requestUrl;
    private Map<String, String> requestParams;

    public PatchRequest(String requestUrl) {
        this.requestUrl = requestUrl;
        postParams = new JSONObject();
        requestParams = new HashMap();
    }

    public PatchRequest(String requestUrl, String accessToken) {
        this.requestUrl = requestUrl;
        requestParams = new HashMap();
        postParams = new JSONObject();
        this.requestUrl = requestUrl+ "?access_token="+ accessToken;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void addRequestParams(String key, String value) {
        requestParams.put(key, value);
    }

    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    /**
     * Replaces the whole body, so earlier addStringParam values are lost. An object that
     * serializes to something other than a JSON object, such as a list, throws JSONException and
     * leaves the old body in place.
     */
    public void addJSONObject(Object objectToParse) {
        try {
            postParams = new JSONObject((new Gson()).toJson(objectToParse));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addStringParam(String key, String value) {
        try {
            postParams.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getParameterString() {
        return postParams.toString();
    }

    public void setJSONObject(JSONObject jsonObject) {
        postParams = jsonObject;
    }

    public abstract Class<T> getSuccessResponse();

    public abstract Class<W> getErrorResponse();

    /**
     * Every instance of a subclass shares this tag, so cancelling one cancels all of them.
     */
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // NetworkRequest applies this default as a two-minute read timeout.
        return TIMEOUT_SECONDS;
    }

    @Override
    public String getType() {
        return "PATCH";
    }

    public JSONObject getPostParamsAsObject() {
        return postParams;
    }
}
