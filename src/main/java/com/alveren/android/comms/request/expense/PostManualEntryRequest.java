/*
 * Describes a POST that uploads manually entered transactions as a JSON body. The constructor
 * makes a ManualEntryList wrapper. setExpenseData fills it and attaches it through addJSONObject,
 * and it must be called before sending for the body to hold the entries.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.data.expense.ManualEntryList;
import com.alveren.android.comms.data.expense.ManualTransaction;
import com.alveren.android.comms.response.expense.PostManualEntryErrorResponse;
import com.alveren.android.comms.response.expense.PostManualEntrySuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.List;

public class PostManualEntryRequest extends PostRequest<PostManualEntrySuccessResponse, PostManualEntryErrorResponse> {

    private ManualEntryList expense;

    public PostManualEntryRequest(String URL, String accessToken) {
        super(URL, accessToken);
        // Made up front so that setExpenseData can always call into it.
        this.expense = new ManualEntryList();
    }

    public void setExpenseData(List<ManualTransaction> expenseData){
        expense.setManualTransactions(expenseData);
        // Attached after the list is set, so the JSON sent holds the new entries.
        addJSONObject(expense);
    }

    @Override
    public Class<PostManualEntryErrorResponse> getErrorResponse() {
        return PostManualEntryErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return PostManualEntryRequest.class.getName();
    }
    
    @Override
    public int getRequestTimeoutInSeconds() {
        // A literal 1000 seconds rather than one of the shared TIMEOUT constants;
        // SpendingBreakdownRequest uses the same value.
        return 1000;
    }

    @Override
    public Class<PostManualEntrySuccessResponse> getSuccessResponse() {
        return PostManualEntrySuccessResponse.class;
    }

}
