/*
 * Abstract base for success payloads: Gson fills the public status field from the JSON "status"
 * key, and getStatus returns it unchanged.
 */
package com.alveren.android.comms.response;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public abstract class BaseSuccessResponse implements SuccessResponse {

    @SerializedName(value = "status")
    public String status;


    public String getStatus() {
        return status;
    }
}
