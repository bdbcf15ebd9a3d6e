/*
 * Read-only success body: Gson fills data from "data" as MessagesData, and fills status from
 * "status" as a Status object, whereas GetMessageSuccessResponse keeps its status as a plain
 * string. The class has no setters, so the values come only from deserialization.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.MessagesData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetMessagesSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    private MessagesData data;

    /**
     * Response Status
     */
    @SerializedName("status")
    private Status status;

    /**
     * @return
     *     The data
     */
    public MessagesData getData() {
        return data;
    }

    /**
     * @return
     *     The status
     */
    public Status getStatus() {
        return status;
    }

}
