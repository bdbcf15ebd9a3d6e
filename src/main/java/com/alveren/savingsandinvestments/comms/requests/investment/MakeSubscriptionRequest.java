/*
 * Posts a subscription to a caller-supplied URL with the session token, tags itself with its
 * runtime class name, and points the response layer at MakeSubscriptionSuccessResponse or
 * MakeSubscriptionErrorResponse for decoding.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.PostRequest;
import com.alveren.savingsandinvestments.comms.responses.investment.MakeSubscriptionErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.MakeSubscriptionSuccessResponse;

/**
 * Request to make a subscription to the user's investment account.
 */
public class MakeSubscriptionRequest extends PostRequest {

    public MakeSubscriptionRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return MakeSubscriptionErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {
        return MakeSubscriptionSuccessResponse.class;
    }
}
