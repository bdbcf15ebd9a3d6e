/*
 * Success body with public fields: "data" becomes FetchedMessageWithGroupData and "status" a plain
 * string. No accessors are declared, so callers use the fields directly.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.FetchedMessageWithGroupData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetMessagesWithGroupSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public FetchedMessageWithGroupData data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;

}
