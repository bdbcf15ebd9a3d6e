/*
 * Empty error reply type, used as the active-events request's error class.
 */
package com.alveren.android.eventregistration.data;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetEventByProductErrorResponse extends BaseErrorResponse {
}
