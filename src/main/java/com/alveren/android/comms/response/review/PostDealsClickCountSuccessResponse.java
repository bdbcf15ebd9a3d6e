package com.alveren.android.comms.response.review;

import com.alveren.comms.interfaces.SuccessResponse;

/**
 * Returned by PostDealClickCountRequest, if the request was successful.
 *
 * Implements interface <code>SuccessResponse</code>,
 * Heritage: <child interface="SuccessResponse"> <-- PostDealsClickCountSuccessResponse
 *
 */

// There is no data in this response...
public class PostDealsClickCountSuccessResponse implements SuccessResponse {
}
