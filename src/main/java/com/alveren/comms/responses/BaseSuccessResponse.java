/*
 * Minimal success reply that Gson fills from a top-level "status" field and exposes through
 * getStatus.
 */
package com.alveren.comms.responses;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class BaseSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    public String status;

    public String getStatus() {
        return status;
    }
}
