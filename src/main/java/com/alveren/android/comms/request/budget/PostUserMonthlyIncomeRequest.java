/*
 * Sends a POST to the budget income endpoint; the constructor gives the URL and token to
 * PostRequest, and replies are parsed into the monthly income types from the financialPlan
 * response package.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.financialPlan.UserMonthlyIncomeErrorResponse;
import com.alveren.android.comms.response.financialPlan.UserMonthlyIncomeSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostUserMonthlyIncomeRequest extends PostRequest {

    private static final String URL = "https://api.service.example/" + "v1/budget/income";

    /**
     * No timeout override exists here, so PostRequest's own value applies.
     */
    public PostUserMonthlyIncomeRequest(String token) {
        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return UserMonthlyIncomeErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {

        return UserMonthlyIncomeSuccessResponse.class;
    }
}
