/*
 * Plain Gson holder with public fields and no getters. Status is kept as a raw string, user
 * details are held as UserData, and the token comes from "access_token".
 */
package com.alveren.android.comms.response.signin;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.google.gson.annotations.SerializedName;

public class SignInSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    public String status;

    @SerializedName("data")
    public UserData data;

    @SerializedName("access_token")
    public String access_token;
}
