/*
 * Reads the message_id and read_count keys of a JSON reply; getMessageId returns the message
 * field, and readCount stays 0 when the key is absent.
 */
package com.alveren.android.comms.data.notifications;

import com.google.gson.annotations.SerializedName;

public class OpenNotificationCounterData
{
	@SerializedName("message_id")
	private String message;

	@SerializedName("read_count")
	private int readCount;

    // Getter Methods

    public String getMessageId() {
        return message;
    }

    public int getReadCount() {
        return readCount;
    }
}
