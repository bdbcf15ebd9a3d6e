package com.alveren.android.comms.response.review;

import com.alveren.android.comms.data.review.GetFullReviewSuccessData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Returned if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- GetFullReviewSuccessResponse
 */

public class GetFullReviewSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    /**
     * Gson fills this from the "data" key; it stays null when that key is absent.
     */
    @SerializedName("data")
    private GetFullReviewSuccessData data;

    public GetFullReviewSuccessData getData() {
        return data;
    }
}
