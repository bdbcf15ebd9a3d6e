/*
 * Success body filled by Gson, which maps the "status" key to the android response Status type and
 * the "data" key to AddUserData.
 */
package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.data.savings.AddUserData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class AddUserSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;




    @SerializedName("data")
    private AddUserData data;

    /**
     * Returns null when the JSON had no "data" key, because Gson leaves absent fields unset.
     */
    public AddUserData getData() {
        return data;
    }



    public Status getStatus() {
        return status;
    }
}
