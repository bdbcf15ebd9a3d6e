package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by GetDealsRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>GetDealsErrorResponse</code>
 *
 */
public class GetDealsErrorResponse extends BaseErrorResponse{
}
