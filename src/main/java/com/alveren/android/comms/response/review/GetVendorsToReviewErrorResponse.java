package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by GetVendorsToReviewRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>GetVendorsToReviewErrorResponse</code>
 *
 */
public class GetVendorsToReviewErrorResponse extends BaseErrorResponse {
}
