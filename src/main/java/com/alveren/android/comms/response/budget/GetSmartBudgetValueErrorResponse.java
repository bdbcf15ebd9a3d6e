package com.alveren.android.comms.response.budget;

import com.alveren.android.comms.response.BaseErrorResponse;

/**
 * Representation of budget value ERROR response.
 */

public class GetSmartBudgetValueErrorResponse extends BaseErrorResponse {
}
