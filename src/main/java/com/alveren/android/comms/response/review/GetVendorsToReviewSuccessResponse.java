package com.alveren.android.comms.response.review;

import com.alveren.android.comms.data.review.VendorsToReviewSuccessData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Returned by GetVendorsToReviewRequest, if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- GetVendorsToReviewSuccessResponse
 */

public class GetVendorsToReviewSuccessResponse implements SuccessResponse {
    /**
     * The raw "status" string, returned unchanged by getStatus.
     */
    @SerializedName("status")
    private String status;
    /**
     * Comes from the "data" key; Gson leaves it null if the payload omits it.
     */
    @SerializedName("data")
    private VendorsToReviewSuccessData data;

    public VendorsToReviewSuccessData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
