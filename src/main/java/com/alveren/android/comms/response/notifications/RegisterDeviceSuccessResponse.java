package com.alveren.android.comms.response.notifications;

import com.alveren.android.comms.data.notifications.RegisterDeviceData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Returned by RegisterDeviceRequest, if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- RegisterDeviceSuccessResponse
 */

public class RegisterDeviceSuccessResponse implements SuccessResponse {
    /**
     * Gson fills this from the "data" key; it stays null if the key is absent.
     */
    @SerializedName("data")
    private RegisterDeviceData data;
    /**
     * Parsed as a Status object rather than as a string.
     */
    @SerializedName("status")
    private Status status;

    public RegisterDeviceData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
