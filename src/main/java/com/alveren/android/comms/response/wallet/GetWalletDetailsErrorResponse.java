/*
 * Distinct wallet-details error type; all fields come from BaseErrorResponse.
 */
package com.alveren.android.comms.response.wallet;

import com.alveren.android.comms.response.BaseErrorResponse;

public class GetWalletDetailsErrorResponse extends BaseErrorResponse {
}
