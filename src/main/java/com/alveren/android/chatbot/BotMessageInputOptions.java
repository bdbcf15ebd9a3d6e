/*
 * Gson wrapper holding the list of reply options found under the "options" key of a JSON object.
 */
package com.alveren.android.chatbot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BotMessageInputOptions {

    @SerializedName("options")
    private List<BotMessageInputOption> options;


    public List<BotMessageInputOption> getOptions() {
        return options;
    }

    public void setOptions(List<BotMessageInputOption> options) {
        this.options = options;
    }
}
