package com.alveren.comms.requests.oauth.models;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of the token reply.
 */
public class OAuthTokenData {

    @SerializedName("access_token")
    public String access_token;
}
