package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a Error response.
 */

public class GetUserIncomeErrorResponse extends BaseErrorResponse {
	// Intentionally blank
}
