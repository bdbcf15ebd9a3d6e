package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * "data" of the messages of a group.
 */
public class FetchedMessageWithGroupData {

    @SerializedName("messages")
    public ArrayList<ActualGroupMessage> messages;
}
