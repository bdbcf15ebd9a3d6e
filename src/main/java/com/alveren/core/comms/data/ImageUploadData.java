package com.alveren.core.comms.data;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" object of an image upload reply: where the uploaded image can be fetched.
 */
public class ImageUploadData {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
