/*
 * Success body of two public fields with no accessors: "data" is deserialized into ReadMessageData
 * and "status" is kept as a raw string.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.ReadMessageData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ReadMessageSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public ReadMessageData data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;
}
