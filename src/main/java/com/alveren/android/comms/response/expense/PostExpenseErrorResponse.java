/*
 * Error reply for posting an expense; every field comes from BaseErrorResponse.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.BaseErrorResponse;

public class PostExpenseErrorResponse extends BaseErrorResponse {
}
