package com.alveren.core.comms.responses.expenses;

import com.alveren.comms.responses.BaseErrorResponse;

/**
 * Get expense error from API
 */

public class GetExpenseErrorResponse extends BaseErrorResponse {
}
