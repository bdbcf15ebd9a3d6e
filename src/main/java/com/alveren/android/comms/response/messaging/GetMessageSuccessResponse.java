/*
 * Success body of public fields only: "data" becomes one Message and "status" a raw string. It has
 * no accessors, so callers read the fields directly.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.Message;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetMessageSuccessResponse implements SuccessResponse {

    @SerializedName("data")
    public Message data;
    @SerializedName("status")
    public String status;
}
