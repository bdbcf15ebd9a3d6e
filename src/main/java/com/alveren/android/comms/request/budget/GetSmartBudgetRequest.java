/*
 * Fetches the smart budget categories with a GET; its URL constant is public, so other code can
 * read the same endpoint. The constructor passes that URL with the token to GetRequest, and the
 * overrides pick the parse classes, a tag taken from the runtime class and the shared
 * TIMEOUT_SECONDS.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetSmartBudgetErrorResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetSmartBudgetRequest extends GetRequest {

    public static final String URL = "https://api.service.example/" + "v1/budget/smart/categories";

    public GetSmartBudgetRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetSmartBudgetErrorResponse.class;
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

        return GetSmartBudgetSuccessResponse.class;
    }
}
