package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of a read receipt: how many conversations are still unread.
 */
public class ReadMessageData {

    @SerializedName("unread_conversations")
    public int unreadConversations;
}
