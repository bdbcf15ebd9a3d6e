/*
 * Gson binds the reply's "status" string and its "data" array of VendorReview objects into the two
 * private fields.
 */
package com.alveren.android.comms.response.review;

import com.alveren.android.models.VendorReview;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostReviewSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<VendorReview> data;
}
