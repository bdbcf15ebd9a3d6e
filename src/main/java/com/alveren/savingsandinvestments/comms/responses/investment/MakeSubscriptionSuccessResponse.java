/*
 * Success reply for the subscription call, where "data" is a plain string rather than an object;
 * "status" is parsed but has no getter.
 */
package com.alveren.savingsandinvestments.comms.responses.investment;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class MakeSubscriptionSuccessResponse implements SuccessResponse {
    @SerializedName("data")
    private String data;
    @SerializedName("status")
    private String status;

    public String getData() {
        return data;
    }
}
