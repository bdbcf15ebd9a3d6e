/*
 * A single selectable reply option that Gson fills from option_text, option_value and event_tag.
 * It can also be passed between Android components as a Parcelable by writing and reading its
 * three strings in a fixed order.
 */
package com.alveren.android.chatbot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BotMessageInputOption implements Parcelable {

    @SerializedName("option_text")
    private String text;

    @SerializedName("option_value")
    private String value;

    @SerializedName("event_tag")
    private String eventTag;

    /**
     * Writes text, value, eventTag in that order, and the private Parcel constructor reads them
     * back in the same order, so adding a field means changing both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(value);
        dest.writeString(eventTag);
    }

    public static final Creator<BotMessageInputOption> CREATOR = new Creator<BotMessageInputOption>() {
        @Override
        public BotMessageInputOption createFromParcel(Parcel in) {
            return new BotMessageInputOption(in);
        }

        @Override
        public BotMessageInputOption[] newArray(int size) {
            return new BotMessageInputOption[size];
        }
    };

    /**
     * Used only by CREATOR; a null string written by writeToParcel comes back as null.
     */
    private BotMessageInputOption(Parcel parcel) {
        this.text = parcel.readString();
        this.value = parcel.readString();
        this.eventTag = parcel.readString();
    }

    public BotMessageInputOption(String text, String value, String eventTag) {
        this.text = text;
        this.value = value;
        this.eventTag = eventTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEventTag() {
        return eventTag;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
