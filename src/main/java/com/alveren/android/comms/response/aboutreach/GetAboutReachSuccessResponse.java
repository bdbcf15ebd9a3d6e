/*
 * Holds the parsed body of a successful about-reach request: Gson fills the status string and maps
 * the "data" object onto an AboutReach value, which the setters also let callers replace.
 */
package com.alveren.android.comms.response.aboutreach;

import com.alveren.android.aboutus.AboutReach;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the About Reach success response from the server.
 */

public class GetAboutReachSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private  String status;

    /**
     * The JSON key is "data", but the field and its accessors use the name existingLinks.
     */
    @SerializedName("data")
    private AboutReach existingLinks;

    public GetAboutReachSuccessResponse() {

    }

    public AboutReach getExistingLinks() {
        return existingLinks;
    }

    public String getStatus() {
        return status;
    }

    public void setExistingLinks(AboutReach existingLinks) {
        this.existingLinks = existingLinks;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
