/*
 * Gson model of a token reply, holding a "status" string and a "data" object of token fields.
 */
package com.alveren.comms.requests.oauth.response;

import com.alveren.comms.requests.oauth.models.OAuthTokenData;
import com.google.gson.annotations.SerializedName;

public class OAuthTokenResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("data")
    public OAuthTokenData oAuthTokenData;
}
