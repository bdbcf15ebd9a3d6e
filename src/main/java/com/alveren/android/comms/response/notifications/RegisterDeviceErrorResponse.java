package com.alveren.android.comms.response.notifications;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Returned by RegisterDeviceRequest, if the request wasn't successful due to some errors.
 *
 * Heritage: <code>BaseErrorResponse</code> <-- <code>RegisterDeviceErrorResponse</code>
 *
 */
public class RegisterDeviceErrorResponse extends BaseErrorResponse {
}
