/*
 * Holds the three optional parts of a chat message, each of which may be null, mapped by Gson to
 * "text", "image" and "video".
 */
package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * The content of a chat message: any of a text, an image url and a video url.
 */
public class MessageBody {

    @SerializedName("text")
    private String text;

    @SerializedName("image")
    private String image;

    @SerializedName("video")
    private String video;

    /**
     * Leaves all three parts null; Gson fills them, or the setters do.
     */
    public MessageBody() {
    }

    public MessageBody(String text, String image, String video) {
        this.text = text;
        this.image = image;
        this.video = video;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
