/*
 * Success body for an image upload: "data" maps to ImageUploadData from the core comms package and
 * "status" stays a string. The setters let code assemble one without parsing.
 */
package com.alveren.android.comms.response.image;

import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.ImageUploadData;
import com.google.gson.annotations.SerializedName;

public class ImageUploadSuccessResponse implements SuccessResponse {

    /**
     * Left null when the body has no "data" key, so callers check it before use.
     */
    @SerializedName("data")
    private ImageUploadData data;
    @SerializedName("status")
    private String status;

    public ImageUploadData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(ImageUploadData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
