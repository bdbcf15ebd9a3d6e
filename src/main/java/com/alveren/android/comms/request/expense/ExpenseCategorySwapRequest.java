/*
 * Describes a POST that moves an expense to another category. The caller fills the form with
 * setCategory, setExpenseId and setShouldChangeForAll before the request is sent, and each setter
 * adds one string parameter through addStringParam.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.response.expense.PostExpenseCategorySwapErrorResponse;
import com.alveren.android.comms.response.expense.PostExpenseCategorySwapSuccessResponse;
import com.alveren.comms.requests.PostRequest;

public class ExpenseCategorySwapRequest extends PostRequest<PostExpenseCategorySwapSuccessResponse, PostExpenseCategorySwapErrorResponse> {

    public ExpenseCategorySwapRequest(String URL, String accessToken) {
        super(URL, accessToken);
    }


    @Override
    public Class<PostExpenseCategorySwapErrorResponse> getErrorResponse() {
        return PostExpenseCategorySwapErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return getClass().getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostExpenseCategorySwapSuccessResponse> getSuccessResponse() {
        return PostExpenseCategorySwapSuccessResponse.class;
    }

    public void setCategory(String category) {
        // The value is sent exactly as given; nothing here checks it against a category list.
        addStringParam("category", category);
    }

    public void setExpenseId(String id) {
        addStringParam("expenseId", id);
    }

    public void setShouldChangeForAll(boolean shouldChangeForAll) {
        // The boolean is sent as a digit string: true becomes "1" and false becomes "0".
        addStringParam("changeForAll", String.valueOf(shouldChangeForAll ? 1 : 0));
    }

}
