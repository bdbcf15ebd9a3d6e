/*
 * Success body that maps "data" to a GetUnreadMessagesCount object and "status" to a plain string.
 * data is public and also has a getter, while status is reachable only as a public field.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.GetUnreadMessagesCount;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetUnreadMessagesCountSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public GetUnreadMessagesCount data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;

    /**
     * @return
     *     The data
     */
    public GetUnreadMessagesCount getData() {
        // Returns null if the body had no "data" key.
        return data;
    }
}
