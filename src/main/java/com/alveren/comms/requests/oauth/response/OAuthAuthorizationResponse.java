/*
 * Gson model of an authorization reply: a "status" string plus a "data" object whose "code" field
 * carries the access code.
 */
package com.alveren.comms.requests.oauth.response;

import com.alveren.comms.requests.oauth.models.OAuthAuthorizeData;
import com.google.gson.annotations.SerializedName;

public class OAuthAuthorizationResponse {

    @SerializedName("status")
    public String status;


    @SerializedName("data")
    public OAuthAuthorizeData data;

    public OAuthAuthorizeData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
