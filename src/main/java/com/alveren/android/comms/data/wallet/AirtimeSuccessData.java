/*
 * Gson-mapped holder for a single "message" string read from JSON; it has only a getter, so only
 * deserialization fills it.
 */
package com.alveren.android.comms.data.wallet;

import com.google.gson.annotations.SerializedName;

public class AirtimeSuccessData {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
