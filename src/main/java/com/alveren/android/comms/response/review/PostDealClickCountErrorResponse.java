package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by PostDealClickCountRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>PostDealClickCountErrorResponse</code>
 *
 */
public class PostDealClickCountErrorResponse extends BaseErrorResponse {
}
