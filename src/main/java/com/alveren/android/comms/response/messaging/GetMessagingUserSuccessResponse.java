/*
 * Success body that maps "data" to MessagingUserData and "status" to a string. data is public and
 * also has a getter, while status has no getter and is read as a field.
 */
package com.alveren.android.comms.response.messaging;

import com.alveren.android.comms.data.messaging.MessagingUserData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetMessagingUserSuccessResponse implements SuccessResponse {

    /**
     * Response data
     */
    @SerializedName("data")
    public MessagingUserData data;

    /**
     * Response status
     */
    @SerializedName("status")
    public String status;

    /**
     * @return
     *     The data
     */
    public MessagingUserData getData() {
        // Returns null when the body had no "data" key.
        return data;
    }
}
