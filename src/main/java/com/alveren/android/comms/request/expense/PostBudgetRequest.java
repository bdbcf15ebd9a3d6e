/*
 * Describes a POST that sets a budget. The constructor builds the URL itself from a user id and a
 * token. setType and setAmount then add form parameters.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.PostBudgetErrorResponse;
import com.alveren.android.comms.response.expense.PostBudgetSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class PostBudgetRequest extends PostRequest<PostBudgetSuccessResponse, PostBudgetErrorResponse> {

    /**
     * The first argument is a user id placed into the budget path, not a URL. The token is
     * appended as a query parameter.
     */
    public PostBudgetRequest(String userId, String accessToken) {
        // For example, user id u1 and token t give a path ending in budget/u1?access_token=t, with
        // no slash before the "?".
        super("https://api.ledger.example/v1/budget/" + userId + "?access_token=" + accessToken);
    }

    @Override
    public Class<PostBudgetErrorResponse> getErrorResponse() {
        return PostBudgetErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return PostBudgetRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostBudgetSuccessResponse> getSuccessResponse() {
        return PostBudgetSuccessResponse.class;
    }

    public void setType(String type){
        // The type string is sent as given, with no check here.
        addStringParam("type", type);
    }
    public void setAmount(String amount){
        // The amount stays a string and is sent unchanged; nothing here parses or formats it as a
        // number.
        addStringParam("amount", amount);
    }
}
