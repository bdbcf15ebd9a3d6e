/*
 * Fetches income through the getincome endpoint; the constructor gives the URL and token to
 * GetRequest, and the overrides name the success and error types, a tag from the runtime class and
 * the shared TIMEOUT_SECONDS.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetUserIncomeErrorResponse;
import com.alveren.android.comms.response.budget.GetUserIncomeSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserIncomeRequest extends GetRequest {

    private static final String URL = "https://api.service.example/" + "v1/budget/getincome";

    public GetUserIncomeRequest(String token) {
        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetUserIncomeErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {

        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {

        return GetUserIncomeSuccessResponse.class;
    }
}
