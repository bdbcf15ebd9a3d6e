/*
 * Holds a vendor overview reply: Gson binds the "data" object to VendorOverviewSuccessData and
 * "status" to a string. Both are only read back through the getters, since the class has no
 * setters.
 */
package com.alveren.android.comms.response.review;

import com.alveren.android.comms.data.reviews.VendorOverviewSuccessData;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Returned if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- GetVendorOverviewSuccessResponse
 */

public class GetVendorOverviewSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private VendorOverviewSuccessData data;

    public VendorOverviewSuccessData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
