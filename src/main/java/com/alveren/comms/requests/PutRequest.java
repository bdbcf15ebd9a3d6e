/*
 * Collects a JSON body and a target URL for a PUT call in the same way as the POST builder, but
 * accepts only object, string and int inputs. addJSONObject and setJSONObject replace the whole
 * shared body, so single-key adds must follow them. JSONExceptions are printed and swallowed.
 */
package com.alveren.comms.requests;

import com.alveren.comms.interfaces.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PutRequest<T, W> implements Request {

    private String url;
    private JSONObject postParams;

    public PutRequest(String url) {
        this.url = url;
        postParams = new JSONObject();
    }

    public PutRequest(String url, String accessToken) {
        // The token is appended unencoded after a question mark.
        this.url = url + "?access_token=" + accessToken;
        postParams = new JSONObject();
    }

    public void addJSONObject(Object obj) {
        try {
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


    public String getUrl() {
        return url;
    }

    @Override
    public String getType() {
        return "PUT";
    }

    public String getParameterString() {
        return postParams.toString();
    }

    /**
     * Returns the live body, so the caller's edits change what getParameterString returns.
     */
    public JSONObject getPostParamsAsObject() {
        return postParams;
    }

    /**
     * Keeps a reference to obj rather than a copy.
     */
    public void setJSONObject(JSONObject obj) {
        postParams = obj;
    }

    @Override
    public abstract Class<T> getSuccessResponse();

    @Override
    abstract public Class<W> getErrorResponse();


}
