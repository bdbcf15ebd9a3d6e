/*
 * Fetches categories with a GET and names the success and error types the response body is parsed
 * into.
 */
package com.alveren.android.comms.request.savings;

import com.alveren.android.comms.response.savings.GetCategoriesErrorResponse;
import com.alveren.android.comms.response.savings.GetCategoriesSuccessResponse;
import com.alveren.comms.requests.GetRequest;

/**
 * A GET with no params of its own. Only the URL and token are forwarded to GetRequest.
 */
public class GetCategoriesRequest extends GetRequest<GetCategoriesSuccessResponse, GetCategoriesErrorResponse> {

    public GetCategoriesRequest(String url, String token) {
        super(url, token);
    }

    @Override
    public Class<GetCategoriesErrorResponse> getErrorResponse() {
        return GetCategoriesErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // getName on the runtime class gives the fully qualified name, so each request class gets
        // its own tag.
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Uses the inherited TIMEOUT_SECONDS, unlike GetMoneyRequest, which returns its own fixed
        // value.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<GetCategoriesSuccessResponse> getSuccessResponse() {
        return GetCategoriesSuccessResponse.class;
    }


}
