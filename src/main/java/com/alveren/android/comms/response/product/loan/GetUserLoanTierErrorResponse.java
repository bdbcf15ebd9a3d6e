/*
 * Adds nothing to BaseErrorResponse; its type marks a failed loan tier fetch.
 */
package com.alveren.android.comms.response.product.loan;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetUserLoanTierErrorResponse extends BaseErrorResponse {
}
