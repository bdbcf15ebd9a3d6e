/*
 * Verifies a payment transaction with a GET to a caller-supplied URL and decodes the reply into
 * VerifyPaystackSuccessResponse or VerifyPaystackErrorResponse. There is no getRequestTag
 * override, so tagging falls to the base GetRequest.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.savingsandinvestments.comms.responses.investment.VerifyPaystackErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.VerifyPaystackSuccessResponse;

/**
 * Request to verify a paystack transaction.
 */
public class VerifyPaystackTransactionRequest extends GetRequest {

    public VerifyPaystackTransactionRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return VerifyPaystackErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return VerifyPaystackSuccessResponse.class;
    }
}
