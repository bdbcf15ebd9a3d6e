/*
 * Carries the unseen deals count that Gson reads from the "data" key of the reply.
 */
package com.alveren.android.comms.response.deals;

import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

public class GetUnseenDealsCountSuccessResponse implements SuccessResponse {
    /**
     * This is a primitive int, so a reply without "data" leaves the count at 0.
     */
    @SerializedName("data")
    private int data;
    @SerializedName("status")
    private String status;

    public int getData() {
        return data;
    }
}
