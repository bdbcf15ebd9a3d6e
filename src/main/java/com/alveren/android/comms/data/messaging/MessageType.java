package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * What a chat message carries; the server writes it in lower case ("message_type").
 */
public enum MessageType {
    @SerializedName("text") TEXT,
    @SerializedName("image") IMAGE,
    @SerializedName("video") VIDEO,
    @SerializedName("gif") GIF
}
