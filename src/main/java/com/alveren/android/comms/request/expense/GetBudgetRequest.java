/*
 * Describes a GET for the budget. It passes the URL and token unchanged and returns typed reply
 * classes, so callers need no casts.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetBudgetErrorResponse;
import com.alveren.android.comms.response.expense.GetBudgetSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetBudgetRequest extends GetRequest<GetBudgetSuccessResponse, GetBudgetErrorResponse> {

    public GetBudgetRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    @Override
    public Class<GetBudgetErrorResponse> getErrorResponse() {
        return GetBudgetErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // Class-literal tag, the same for any subclass.
        return GetBudgetRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // The standard timeout, unlike the extra-large one that the expense list fetches use.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetBudgetSuccessResponse> getSuccessResponse() {
        return GetBudgetSuccessResponse.class;
    }

}
