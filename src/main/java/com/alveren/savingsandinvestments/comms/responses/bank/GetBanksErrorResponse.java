/*
 * Error reply type for the banks lookup, with no fields beyond BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.responses.bank;

import com.alveren.comms.responses.BaseErrorResponse;

public class GetBanksErrorResponse extends BaseErrorResponse {
}
