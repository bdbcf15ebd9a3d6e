/*
 * Describes a GET call for budget category settings: the constructor hands the fixed endpoint and
 * the caller's token to GetRequest, and the overrides tell the request machinery which classes to
 * parse success and error bodies into, what tag to use and which timeout to apply.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetBudgetCategoriesErrorResponse;
import com.alveren.android.comms.response.budget.GetBudgetCategoriesSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetBudgetCategoriesRequest extends GetRequest {

    private static final String URL = "https://api.service.example/" + "v1/budget/category/settings";

    public GetBudgetCategoriesRequest(String token) {
        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetBudgetCategoriesErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        // getClass() is the runtime class, so a subclass would get its own tag.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {

        return TIMEOUT_SECONDS;
    }

    @Override
    public Class getSuccessResponse() {

        return GetBudgetCategoriesSuccessResponse.class;
    }
}
