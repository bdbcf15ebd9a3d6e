package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of a Server error Response.
 */

public class GetBudgetCategoriesErrorResponse extends BaseErrorResponse {
	// Intentionally blank
}
