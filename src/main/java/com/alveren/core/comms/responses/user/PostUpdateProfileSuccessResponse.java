/*
 * Success body for the profile-update call. Gson maps the JSON "data" object onto UserData, which
 * getData returns.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.comms.data.user.UserData;
import com.google.gson.annotations.SerializedName;

public class PostUpdateProfileSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private UserData data;

    public UserData getData() { return data; }
}
