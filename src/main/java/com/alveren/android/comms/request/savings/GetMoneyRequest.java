/*
 * Sends a POST to the given URL and maps replies to the GetMoney success and error types.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.GetMoneyErrorResponse;
import com.alveren.android.comms.response.savings.GetMoneySuccessResponse;
import com.alveren.comms.requests.PostRequest;

/**
 * This adds no params of its own. Only the URL and token reach PostRequest.
 */
public class GetMoneyRequest extends PostRequest<GetMoneySuccessResponse, GetMoneyErrorResponse> {

    public GetMoneyRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<GetMoneyErrorResponse> getErrorResponse() {
        return GetMoneyErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Fixed at 120 seconds instead of the shared TIMEOUT_SECONDS that the other savings
        // requests return.
        return 120;
    }

    @Override
    public Class<GetMoneySuccessResponse> getSuccessResponse() {
        return GetMoneySuccessResponse.class;
    }

}
