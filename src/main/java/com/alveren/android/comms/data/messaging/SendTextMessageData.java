package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of a sent text message: the id the server gave it.
 */
public class SendTextMessageData {

    @SerializedName("message_id")
    public String message_id;
}
