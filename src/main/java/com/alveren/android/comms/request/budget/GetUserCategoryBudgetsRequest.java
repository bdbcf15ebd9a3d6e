/*
 * Requests the user's per-category budgets with a GET and parses replies into the Success or Error
 * types nested in GetUserCategoryBudgetsResponse.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.comms.requests.GetRequest;

/**
 * Neither tag nor timeout is overridden, so whatever GetRequest defines applies.
 */
public class GetUserCategoryBudgetsRequest extends GetRequest {

    public static final String URL = "https://api.service.example/" + "v1/budget/categories";

    public GetUserCategoryBudgetsRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetUserCategoryBudgetsResponse.Error.class;
    }

    @Override
    public Class getSuccessResponse() {

        return GetUserCategoryBudgetsResponse.Success.class;
    }
}
