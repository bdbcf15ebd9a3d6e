/*
 * Success body for the add-card call. Gson fills the data field from the JSON "data" key, and
 * getData hands that parsed object back to callers.
 */
package com.alveren.core.comms.responses.paystack;

import com.alveren.comms.responses.BaseSuccessResponse;
import com.alveren.core.data.models.paystack.PostPayStackAddCardData;
import com.google.gson.annotations.SerializedName;

public class PostPayStackAddCardSuccessResponse extends BaseSuccessResponse {

    @SerializedName("data")
    private PostPayStackAddCardData data;

    public PostPayStackAddCardData getData() {
        return data;
    }
}
