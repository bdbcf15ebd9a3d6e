package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of "Set smart budget value" ERROR response.
 */

public class SetSmartBudgetValueErrorResponse extends BaseErrorResponse {
	// Intentionally empty
}
