/*
 * Error reply for deleting a transaction; every field comes from BaseErrorResponse.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.BaseErrorResponse;

public class DeleteTransactionErrorResponse extends BaseErrorResponse {
}
