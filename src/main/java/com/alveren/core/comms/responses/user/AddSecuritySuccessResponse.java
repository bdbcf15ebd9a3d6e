/*
 * Success body for the add-security call. Gson fills data from the JSON "data" key, and getData
 * returns it as parsed.
 */
package com.alveren.core.comms.responses.user;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.data.models.user.AddSecurityData;
import com.google.gson.annotations.SerializedName;

public class AddSecuritySuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private AddSecurityData data;

    public AddSecurityData getData() {
        return data;
    }
}
