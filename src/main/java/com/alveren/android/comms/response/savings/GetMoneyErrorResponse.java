package com.alveren.android.comms.response.savings;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Adds nothing to BaseErrorResponse.
 */
public class GetMoneyErrorResponse extends BaseErrorResponse {
}
