package com.alveren.networth.comms.models.networth;

import androidx.annotation.DrawableRes;

/**
 * One item of the net-worth explainer list: a title, its description and a drawable resource id
 * for its icon.
 */
public class Explanation {

    private String title;

    private String description;

    @DrawableRes
    private int imageId;

    public Explanation(String title, String description, @DrawableRes int imageId) {
        this.title = title;
        this.description = description;
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @DrawableRes
    public int getImageId() {
        return imageId;
    }
}
