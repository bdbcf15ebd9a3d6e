/*
 * Sends a POST to a caller-supplied URL with the session token and names the InitializePaystack
 * success and error response classes as decode targets. The request tag is the runtime class name,
 * so each subclass gets its own tag.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.savingsandinvestments.comms.responses.investment.InitializePaystackErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.InitializePaystackSuccessResponse;

/**
 * Request to initialize a Paystack payment transaction.
 */
public class InitializePaystackRequest extends PostRequest {

    public InitializePaystackRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return InitializePaystackErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return InitializePaystackSuccessResponse.class;
    }
}
