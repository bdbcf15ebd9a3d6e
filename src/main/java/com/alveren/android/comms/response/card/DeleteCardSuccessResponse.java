/*
 * Models a successful card deletion reply; unlike the string status in the budget replies, status
 * here is parsed into a Status object, and "data" into DeleteCardData. With no setters, both
 * values are filled only through Gson.
 */
package com.alveren.android.comms.response.card;

import com.alveren.android.comms.data.card.DeleteCardData;
import com.alveren.android.comms.response.Status;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Json model of the Delete card success response from the server.
 */

public class DeleteCardSuccessResponse implements SuccessResponse {

    @SerializedName("status")
    private Status status;

    @SerializedName("data")
    private DeleteCardData data;

    public DeleteCardSuccessResponse() {
    }

    public DeleteCardData getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }
}
