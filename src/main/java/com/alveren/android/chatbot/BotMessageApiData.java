/*
 * Gson target for a bot message response: the ChatBotMessage list is read from "data" and the
 * status from "status", with no setters.
 */
package com.alveren.android.chatbot;

import com.alveren.android.comms.response.Status;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BotMessageApiData {

    @SerializedName("data")
    private ArrayList<ChatBotMessage> data;

    @SerializedName("status")
    private Status status;

    public BotMessageApiData() {
    }

    public ArrayList<ChatBotMessage> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
