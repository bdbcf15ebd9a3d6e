/*
 * Wraps the single message string of a JSON reply, exposed read-only through getMessage.
 */
package com.alveren.android.comms.data.notifications;

import com.google.gson.annotations.SerializedName;

public class RegisterDeviceData {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
