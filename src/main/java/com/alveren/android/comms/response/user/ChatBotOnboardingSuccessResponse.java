/*
 * Success body that Gson maps into the android response Status and a BotMessageApiData payload.
 * The getters return both fields unchanged.
 */
package com.alveren.android.comms.response.user;

import com.alveren.android.chatbot.BotMessageApiData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class ChatBotOnboardingSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private BotMessageApiData data;

    /**
     * Null when the JSON carried no "data" key.
     */
    public BotMessageApiData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
