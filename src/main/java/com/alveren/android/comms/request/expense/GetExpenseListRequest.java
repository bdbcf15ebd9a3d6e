package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.GetExpenseListErrorResponse;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.comms.requests.GetRequest;

public class GetExpenseListRequest extends GetRequest<GetExpenseListSuccessResponse, GetExpenseListErrorResponse> {

    public GetExpenseListRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }

    /**
     * Same as the two-argument form, but also hands GetRequest one key/value pair along with the
     * URL and token.
     */
    public GetExpenseListRequest(String URL, String accessToken, String keyParam, String valueParam) {
        super(URL, accessToken, keyParam, valueParam);
    }

    @Override
    public Class<GetExpenseListErrorResponse> getErrorResponse() {
        return GetExpenseListErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return GetExpenseListRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // 600 seconds is ten minutes, ten times the one-minute limit of the smaller expense
        // requests.
        return 600;
    }

    @Override
    public Class<GetExpenseListSuccessResponse> getSuccessResponse() {
        return GetExpenseListSuccessResponse.class;
    }

}
