package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by FlagInappropriateRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>FlagInappropriateErrorResponse</code>
 *
 */
public class FlagInappropriateErrorResponse extends BaseErrorResponse {
}
