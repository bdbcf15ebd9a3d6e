package com.alveren.android.comms.response.card;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Adds nothing to BaseErrorResponse.
 */
public class PostAddCardErrorResponse extends BaseErrorResponse {
}
