package com.alveren.core.comms.data.budgets;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a single-choice list: the budget survey's options (Gson, "id" and "text"), or a
 * row built in code, optionally with an avatar URL. The selected flag is the list's checked state.
 */
public class Option {

    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    private boolean selected;

    private String userProfileImg;

    public Option() {
    }

    public Option(String id, String text, boolean selected) {
        this.id = id;
        this.text = text;
        this.selected = selected;
    }

    public Option(String id, String text, boolean selected, String userProfileImg) {
        this(id, text, selected);
        this.userProfileImg = userProfileImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getUserProfileImg() {
        return userProfileImg;
    }
}
