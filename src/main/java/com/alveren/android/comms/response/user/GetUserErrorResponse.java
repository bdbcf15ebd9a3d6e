package com.alveren.android.comms.response.user;

import com.alveren.comms.responses.BaseErrorResponse;

/**
 * Extends the BaseErrorResponse in com.alveren.comms.responses, not the android.comms.response
 * one.
 */
public class GetUserErrorResponse extends BaseErrorResponse {
}
