/*
 * Collects a JSON body and a target URL for a POST call, while a subclass names the success and
 * error response classes T and W. All add methods write into one shared JSONObject, so call order
 * matters: addJSONObject or setJSONObject replaces the whole body and must come before any
 * single-key adds. JSONExceptions are printed and swallowed, which leaves the body unchanged.
 */
package com.alveren.comms.requests;

import com.alveren.comms.interfaces.Request;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PostRequest<T, W> implements Request {

    private String url;
    private JSONObject postParams;

    public PostRequest(String url) {
        this.url = url;
        postParams = new JSONObject();
    }

    public PostRequest(String url, String accessToken) {
        // The token is appended as raw text, so url "/token" with token "abc" becomes
        // "/token?access_token=abc".
        this.url = url + "?access_token=" + accessToken;
        postParams = new JSONObject();
    }

    public void addJSONObject(Object obj) {
        try {
            // Serializes obj with Gson and replaces the body with the result, which discards every
            // key added earlier.
            postParams = new JSONObject(new Gson().toJson(obj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addStringParam(String key, String param) {
        try {
            postParams.put(key, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addIntParam(String key, int param) {
        try {
            postParams.put(key, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addLongParam(String key, long param) {
        try {
            postParams.put(key, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addArrayItems(String key, ArrayList<Map> items) {
        JSONArray arr;
        try {
            // Reuses the array already stored under key, so repeated calls accumulate elements and
            // each map becomes one JSON object. If key holds a value that is not an array,
            // getJSONArray throws and a new array replaces that value.
            if (postParams.has(key))
                arr = postParams.getJSONArray(key);
            else
                arr = new JSONArray();
        } catch (Exception e) {
            arr = new JSONArray();
        }
        try {
            for (Map temp : items)
                arr.put(new JSONObject(temp));
            postParams.put(key, arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addArrayItems(String key, List<String> items) {
        JSONArray arr;
        try {
            // Accumulates like the Map overload, but with plain strings: key "ids" holding ["a"],
            // given items ["b","c"], ends as ["a","b","c"].
            if (postParams.has(key))
                arr = postParams.getJSONArray(key);
            else
                arr = new JSONArray();
        } catch (Exception e) {
            e.printStackTrace();
            arr = new JSONArray();
        }
        try {
            for (String temp : items)
                arr.put(temp);
            postParams.put(key, arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void addMapParam(String key, Map param) {
        try {
            postParams.put(key, new JSONObject(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getType() {
        return "POST";
    }

    public String getParameterString() {
        return postParams.toString();
    }

    /**
     * Returns the live body rather than a copy, so the caller's edits change what
     * getParameterString returns.
     */
    public JSONObject getPostParamsAsObject() {
        return postParams;
    }

    /**
     * Stores obj itself as the body and replaces everything added before.
     */
    public void setJSONObject(JSONObject obj) {
        postParams = obj;
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // TIMEOUT_SECONDS is inherited through the Request interface.
        return TIMEOUT_SECONDS;
    }

    @Override
    abstract public Class<T> getSuccessResponse();

    @Override
    abstract public Class<W> getErrorResponse();


}
