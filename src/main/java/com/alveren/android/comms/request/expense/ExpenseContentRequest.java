/*
 * Describes a POST that uploads a batch of expenses as a JSON body. The constructor builds the
 * full URL from a user id and a token. setExpenseData then puts the list into a wrapper and
 * attaches the wrapper through addJSONObject. An extra-large timeout covers slow uploads.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.data.expense.ExpenseList;
import com.alveren.android.comms.response.expense.PostExpenseErrorResponse;
import com.alveren.android.comms.response.expense.PostExpenseSuccessResponse;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.data.expenses.ExpenseData;

import java.util.List;

public class ExpenseContentRequest extends PostRequest<PostExpenseSuccessResponse, PostExpenseErrorResponse> {

    /**
     * This is the imported android data ExpenseList, and it is what setExpenseData fills; the
     * field below uses the core type of the same simple name.
     */
    private ExpenseList expenseList;
    private com.alveren.core.comms.data.expenses.ExpenseList expenseCoreList;

    public ExpenseContentRequest(String userId, String accessToken) {
        // userId is only a path segment placed between the fixed expenses path and
        // "/?access_token=". The token goes in the query string.
        super("https://api.ledger.example/v1/expenses/" + userId + "/?access_token=" + accessToken);
        // Created once here, so setExpenseData only replaces the wrapper's list and never sees a
        // null wrapper.
        this.expenseList = new ExpenseList();
        this.expenseCoreList = new com.alveren.core.comms.data.expenses.ExpenseList();
    }

    public void setExpenseData(List<ExpenseData> expenseData){
        // The list is set before the wrapper is attached, so the body sent holds the new data.
        expenseList.setExpense(expenseData);
        addJSONObject(expenseList);
    }

    @Override
    public Class<PostExpenseErrorResponse> getErrorResponse() {
        return PostExpenseErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        // The class literal gives every subclass this same tag.
        return ExpenseContentRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        return TIMEOUT_XLARGE_SECONDS;//10 mins
    }

    @Override
    public Class<PostExpenseSuccessResponse> getSuccessResponse() {
        return PostExpenseSuccessResponse.class;
    }

}
