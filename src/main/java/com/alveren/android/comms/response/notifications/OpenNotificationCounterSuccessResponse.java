/*
 * Holds the parsed body of a successful open notification counter call, where Gson fills data from
 * the "data" key and status from the "status" key, and callers read both back through the two
 * getters.
 */
package com.alveren.android.comms.response.notifications;

import com.alveren.android.comms.data.notifications.OpenNotificationCounterData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Returned by OpenNotificationCounterRequest, if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- OpenNotificationCounterSuccessResponse
 */

public class OpenNotificationCounterSuccessResponse implements SuccessResponse {
    /**
     * Stays null when the body has no "data" key, and nothing here checks for that.
     */
    @SerializedName("data")
    private OpenNotificationCounterData data;
    @SerializedName("status")
    private Status status;

    public OpenNotificationCounterData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
