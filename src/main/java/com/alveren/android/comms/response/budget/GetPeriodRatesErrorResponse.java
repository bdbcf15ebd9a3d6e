package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of Period rates ERROR response.
 */

public class GetPeriodRatesErrorResponse extends BaseErrorResponse {
	// Intentionally blank
}
