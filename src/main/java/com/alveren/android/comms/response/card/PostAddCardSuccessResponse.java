/*
 * Models a successful add-card reply, parsing "status" into a Status object and "data" into
 * AddCardData. With private fields and no setters, the values are read-only once Gson has filled
 * them.
 */
package com.alveren.android.comms.response.card;

import com.alveren.android.comms.data.card.AddCardData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the Add card success response from the server.
 */

public class PostAddCardSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private AddCardData data;

    public PostAddCardSuccessResponse() {
    }

    public AddCardData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
