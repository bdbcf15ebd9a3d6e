/*
 * Error reply for the expense category swap, with no fields of its own.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.BaseErrorResponse;

public class PostExpenseCategorySwapErrorResponse extends BaseErrorResponse{
}
