/*
 * Reads the smart budget value with a GET, pairing the public URL constant with the caller's token
 * and naming GetSmartBudgetValueSuccessResponse and GetSmartBudgetValueErrorResponse as the types
 * replies are parsed into.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.GetSmartBudgetValueErrorResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetValueSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetSmartBudgetValueRequest extends GetRequest {

    public static final String URL = "https://api.service.example/" + "v1/budget/smart/value";

    public GetSmartBudgetValueRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return GetSmartBudgetValueErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {

        // Fixed at 15 seconds rather than the inherited TIMEOUT_SECONDS.
        return 15;
    }

    @Override
    public Class getSuccessResponse() {

        return GetSmartBudgetValueSuccessResponse.class;
    }
}
