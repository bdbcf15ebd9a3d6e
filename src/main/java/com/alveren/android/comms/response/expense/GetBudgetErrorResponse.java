/*
 * Error reply for fetching a budget; it inherits everything from BaseErrorResponse.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetBudgetErrorResponse extends BaseErrorResponse {
}
