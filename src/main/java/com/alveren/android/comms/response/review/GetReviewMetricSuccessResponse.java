/*
 * Holds review metrics, reading the JSON "data" array into a list of ReviewMetric and the "extras"
 * object into a loosely typed map.
 */
package com.alveren.android.comms.response.review;

import com.alveren.android.reviews.ReviewMetric;
import com.alveren.comms.interfaces.SuccessResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Returned if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- GetReviewMetricSuccessResponse
 */

public class GetReviewMetricSuccessResponse implements SuccessResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private List<ReviewMetric> metrics;
    /**
     * Values are typed only as Object, so callers must cast each one to the shape they expect.
     */
    @SerializedName("extras")
    private Map<String, Object> extras;

    public Map<String, Object> getExtras() {
        return extras;
    }

    public List<ReviewMetric> getMetrics() {
        return metrics;
    }

}
