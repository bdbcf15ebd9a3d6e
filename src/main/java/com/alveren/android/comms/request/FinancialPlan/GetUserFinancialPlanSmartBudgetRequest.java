/*
 * GET request that names the smart-budget success and error classes as the types for its two
 * outcomes. It uses its own fully qualified class name as the request tag and passes through the
 * inherited TIMEOUT_SECONDS as its timeout.
 */
package com.alveren.android.comms.request.FinancialPlan;

import com.alveren.android.comms.response.budget.GetSmartBudgetErrorResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetUserFinancialPlanSmartBudgetRequest extends GetRequest {
    public GetUserFinancialPlanSmartBudgetRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class getErrorResponse() {
        return GetSmartBudgetErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // getClass() is resolved at runtime, so a subclass would get its own name as the tag.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {
        return GetSmartBudgetSuccessResponse.class;
    }
}
