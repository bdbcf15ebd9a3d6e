/*
 * Issues a GET for rates to a caller-supplied URL and names the separate
 * GetInterestRatesSuccessResponse and GetInterestRatesErrorResponse classes as decode targets.
 * There is no getRequestTag override, so the tag comes from the base GetRequest.
 */
package com.alveren.savingsandinvestments.comms.requests.investment;

import com.alveren.comms.requests.GetRequest;
import com.alveren.savingsandinvestments.comms.responses.investment.GetInterestRatesErrorResponse;
import com.alveren.savingsandinvestments.comms.responses.investment.GetInterestRatesSuccessResponse;

/**
 * Request to get the interest rates for investment accounts.
 */
public class GetInterestRatesRequest extends GetRequest {

    public GetInterestRatesRequest(String investmentUrl, String sessionToken) {
        super(investmentUrl, sessionToken);
    }

    @Override
    public Class getErrorResponse() {
        return GetInterestRatesErrorResponse.class;
    }

    @Override
    public Class getSuccessResponse() {
        return GetInterestRatesSuccessResponse.class;
    }
}
