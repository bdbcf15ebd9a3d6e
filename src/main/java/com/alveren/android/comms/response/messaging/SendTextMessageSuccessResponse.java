/*
 * Success body of public fields only: the "data" object becomes SendTextMessageData and "status"
 * stays a raw string, with no accessors declared.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.SendTextMessageData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class SendTextMessageSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public SendTextMessageData data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;
}
