/*
 * Holds the deals Gson parses from a JSON reply: the "data" array becomes a list of Deal objects
 * and "status" is read as a plain string.
 */
package com.alveren.android.comms.response.deals;

import com.alveren.android.comms.data.review.Deal;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMissedDealsSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private List<Deal> data;
    @SerializedName("status")
    private String status;

    public List<Deal> getData() {
        return data;
    }
}
