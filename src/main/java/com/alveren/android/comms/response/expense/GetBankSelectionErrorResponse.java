/*
 * Error reply for fetching bank selections, adding nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.response.expense;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetBankSelectionErrorResponse extends BaseErrorResponse {
}
