/*
 * Describes a GET for expense data, with or without a date range handed to GetRequest. It mirrors
 * GetExpenseListRequest but decodes into different reply classes.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetExpenseErrorResponse;
import com.alveren.android.comms.response.expense.GetExpenseSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetExpenseRequest extends GetRequest<GetExpenseSuccessResponse, GetExpenseErrorResponse> {

    public GetExpenseRequest(String URL, String accessToken) {
        // No date bounds are passed, so only the URL and the token reach GetRequest.
        super(URL, accessToken);
    }

    /**
     * Same as the two-argument form, but also hands GetRequest a start and an end date.
     */
    public GetExpenseRequest(String URL, String accessToken, String startDate, String endDate) {
        super(URL, accessToken, startDate, endDate);
    }

    @Override
    public Class<GetExpenseErrorResponse> getErrorResponse() {
        return GetExpenseErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return GetExpenseRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Extra-large, like the list fetch, rather than the standard timeout.
        return TIMEOUT_XLARGE_SECONDS;
    }

    @Override
    public Class<GetExpenseSuccessResponse> getSuccessResponse() {
        // Decodes into GetExpenseSuccessResponse, not the list response type.
        return GetExpenseSuccessResponse.class;
    }

}
