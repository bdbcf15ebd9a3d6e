/*
 * Error type shared by poll-answer and poll-result requests, distinct from GetPollErrorResponse.
 */
package com.alveren.android.poll.responses;

import com.alveren.android.comms.response.BaseErrorResponse;

public class PollErrorResponse extends BaseErrorResponse {
}
