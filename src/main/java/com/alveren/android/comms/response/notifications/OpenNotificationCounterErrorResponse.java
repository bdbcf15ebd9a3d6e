package com.alveren.android.comms.response.notifications;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by OpenNotificationCounterRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>OpenNotificationCounterErrorResponse</code>
 *
 */
public class OpenNotificationCounterErrorResponse extends BaseErrorResponse {
}
