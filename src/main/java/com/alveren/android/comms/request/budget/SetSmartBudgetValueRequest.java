/*
 * Sends a POST to the smart budget toggle endpoint, giving the public URL and token to PostRequest
 * and naming SetSmartBudgetValueSuccessResponse and SetSmartBudgetValueErrorResponse as parse
 * targets, with the timeout left to PostRequest.
 */
package com.alveren.android.comms.request.budget;

import com.alveren.android.comms.response.budget.SetSmartBudgetValueErrorResponse;
import com.alveren.android.comms.response.budget.SetSmartBudgetValueSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class SetSmartBudgetValueRequest extends PostRequest {

    public static final String URL = "https://api.service.example/" + "v1/budget/smart/toggle";

    public SetSmartBudgetValueRequest(String token) {

        super(URL, token);
    }

    @Override
    public Class getErrorResponse() {

        return SetSmartBudgetValueErrorResponse.class;
    }

    @Override
    public String getRequestTag() {

        return getClass().getName();
    }

    @Override
    public Class getSuccessResponse() {

        return SetSmartBudgetValueSuccessResponse.class;
    }
}
