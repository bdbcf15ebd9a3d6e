package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "data" of the messages with a friend.
 */
public class MessagesData {

    @SerializedName("messages")
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }
}
