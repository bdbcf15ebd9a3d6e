/*
 * Describes a POST that sends spending breakdown data as a JSON body. The constructor makes a
 * SpendingBreakdownList wrapper. setExpenseData fills it and attaches it through addJSONObject, so
 * it must be called before sending for the body to hold data. A long fixed timeout is used.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.data.expense.SpendingBreakdownData;
import com.alveren.android.comms.data.expense.SpendingBreakdownList;
import com.alveren.android.comms.response.expense.PostSpendingBreakdownErrorResponse;
import com.alveren.android.comms.response.expense.PostSpendingBreakdownSuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.List;

public class SpendingBreakdownRequest extends PostRequest<PostSpendingBreakdownSuccessResponse, PostSpendingBreakdownErrorResponse> {

    /**
     * Holds the one wrapper for this request; each setExpenseData call reuses it.
     */
    private SpendingBreakdownList expense_breakdown;

    public SpendingBreakdownRequest(String URL, String accessToken) {
        super(URL, accessToken);
        // Created here so the wrapper exists before the first setExpenseData call.
        this.expense_breakdown = new SpendingBreakdownList();
    }

    public void setExpenseData(List<SpendingBreakdownData> expenseData){
        expense_breakdown.setSpendingBreakdownExpense(expenseData);
        // Attached after the list is set, so the body holds the new breakdown entries.
        addJSONObject(expense_breakdown);
    }

    @Override
    public Class<PostSpendingBreakdownErrorResponse> getErrorResponse() {
        return PostSpendingBreakdownErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return SpendingBreakdownRequest.class.getName();
    }
    
    @Override
    public int getRequestTimeoutInSeconds() {
        // A literal 1000 seconds, the same as PostManualEntryRequest, instead of a shared TIMEOUT
        // constant.
        return 1000;
    }

    @Override
    public Class<PostSpendingBreakdownSuccessResponse> getSuccessResponse() {
        return PostSpendingBreakdownSuccessResponse.class;
    }

}
