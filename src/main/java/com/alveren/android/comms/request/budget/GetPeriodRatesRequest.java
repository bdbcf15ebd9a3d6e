/*
 * Defines a GET request for budget period rates, handing the fixed URL and token to GetRequest and
 * naming the success and error classes that replies are parsed into, plus a tag taken from the
 * runtime class.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetPeriodRatesErrorResponse;
import com.alveren.android.comms.response.budget.GetPeriodRatesSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetPeriodRatesRequest extends GetRequest {

    private static final String URL = "https://api.service.example/" + "v1/budget/period/rates";

    public GetPeriodRatesRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetPeriodRatesErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {

        // A fixed 15 seconds here, not the inherited TIMEOUT_SECONDS that several sibling budget
        // requests return.
        return 15;
    }

    @Override
    public Class getSuccessResponse() {

        return GetPeriodRatesSuccessResponse.class;
    }
}
