/*
 * Success body for Gson that keeps status as a plain string, takes the token from "access_token"
 * and holds a UserData payload. The class is also Serializable.
 */
package com.alveren.android.comms.response.signup;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignUpSuccessResponse implements SuccessResponse, Serializable {

    @SerializedName("status")
    private String status;


    /**
     * Maps the snake_case JSON key onto a camelCase field.
     */
    @SerializedName("access_token")
    private String accessToken;


    @SerializedName("data")
    private UserData data;

    public String getAccessToken() {
        return accessToken;
    }

    public UserData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
