/*
 * Error type for poll-list fetches, so handlers can tell these errors apart from other poll
 * errors.
 */
package com.alveren.android.poll.responses;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetPollErrorResponse extends BaseErrorResponse {
}
