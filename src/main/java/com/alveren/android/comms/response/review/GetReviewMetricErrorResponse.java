package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>GetReviewMetricErrorResponse</code>
 *
 */
public class GetReviewMetricErrorResponse extends BaseErrorResponse{
}
