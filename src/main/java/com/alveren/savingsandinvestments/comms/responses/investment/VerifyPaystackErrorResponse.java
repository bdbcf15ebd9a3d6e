/*
 * Error reply type for Paystack verification, adding nothing to BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.responses.investment;

import com.alveren.comms.responses.BaseErrorResponse;

public class VerifyPaystackErrorResponse extends BaseErrorResponse {
}
