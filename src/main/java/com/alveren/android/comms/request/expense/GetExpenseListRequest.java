/*
 * Describes a GET for the expense list, with or without a date range. The range is handed to
 * GetRequest, which decides how it is sent. An extra-large timeout allows for long lists.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetExpenseListErrorResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetExpenseListRequest extends GetRequest<GetExpenseListSuccessResponse, GetExpenseListErrorResponse> {

    /**
     * No date bounds are passed, so GetRequest receives only the URL and the token.
     */
    public GetExpenseListRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    /**
     * Same as the two-argument form, but also hands GetRequest a start and an end date along with
     * the URL and token.
     */
    public GetExpenseListRequest(String URL, String accessToken, String startDate, String endDate) {
        super(URL, accessToken, startDate, endDate);
    }

    @Override
    public Class<GetExpenseListErrorResponse> getErrorResponse() {
        return GetExpenseListErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The class literal keeps this tag for subclasses as well.
        return GetExpenseListRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // Extra-large, the same as GetExpenseRequest and ExpenseContentRequest, rather than the
        // TIMEOUT_SECONDS that most requests here use.
        return TIMEOUT_XLARGE_SECONDS;
    }

    @Override
    public Class<GetExpenseListSuccessResponse> getSuccessResponse() {
        // Success replies decode into a list response, not the single-expense type of
        // GetExpenseRequest.
        return GetExpenseListSuccessResponse.class;
    }

}
