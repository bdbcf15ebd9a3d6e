/*
 * Holds the authorization code that Gson reads from the JSON field "code".
 */
package com.alveren.comms.requests.oauth.models;

import com.google.gson.annotations.SerializedName;

public class OAuthAuthorizeData {

    @SerializedName("code")
    public String code;

    public String getAccessCode() {
        return code;
    }
}
