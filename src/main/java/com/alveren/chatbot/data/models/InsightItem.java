package com.alveren.chatbot.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One insight card as read by Gson from the "data" array of the response.
 */
public class InsightItem implements Serializable {
    @SerializedName("title")
    private String title;
    /**
     * This field is the message text shown on the insight card
     */
    @SerializedName("body")
    private String body;

    /**
     * This field contains the deep link for the actual deep linked action.
     */
    @SerializedName("screen_path")
    private String screenPath;

    /**
     * This field is the text for the screen path, this will show on the button.
     */
    @SerializedName("screen_path_text")
    private String screenPathText;
    private String data;

    public String getBody() {
        return body;
    }

    public String getData() {
        return data;
    }

    /**
     * Path handed to ScreenPathUtil.navigateToPath when the card's action button is tapped.
     */
    public String getScreenPath() {
        return screenPath;
    }

    public String getScreenPathText() {
        return screenPathText;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setScreenPath(String screenPath) {
        this.screenPath = screenPath;
    }

    public void setScreenPathText(String screenPathText) {
        this.screenPathText = screenPathText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
