/*
 * Describes a POST that sends the user's chosen bank accounts as a JSON body. The constructor
 * makes an empty PostBankList wrapper. setAccounts fills the wrapper and attaches it through
 * addJSONObject, so the caller must call setAccounts before sending for the body to hold any
 * accounts.
 */
package com.alveren.android.comms.request.expense;

import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.comms.data.expense.PostBankList;
import com.alveren.android.comms.response.expense.PostBankSelectionErrorResponse;
import com.alveren.android.comms.response.expense.PostBankSelectionSuccessResponse;
import com.alveren.comms.requests.PostRequest;

import java.util.List;

public class PostBankSelectionRequest extends PostRequest<PostBankSelectionSuccessResponse, PostBankSelectionErrorResponse> {

    /**
     * Holds the wrapper for the whole request, so repeated setAccounts calls reuse the same
     * object.
     */
    private PostBankList postBankList;

    public PostBankSelectionRequest(String URL, String accessToken) {
        super(URL, accessToken);
        // Created here so that setAccounts never dereferences null.
        postBankList = new PostBankList();
    }

    public void setAccounts(List<BankListData> accounts){
        postBankList.setAccount(accounts);
        // The wrapper is attached only after the list is set, so the body holds the new accounts.
        addJSONObject(postBankList);
    }

    @Override
    public Class<PostBankSelectionErrorResponse> getErrorResponse() {
        return PostBankSelectionErrorResponse.class;
    }

    @Override
    public String getRequestTag() {
        return PostBankSelectionRequest.class.getName();
    }

    @Override
    public int getRequestTimeoutInSeconds() {
        // The standard timeout, matching the GetBankSelectionRequest fetch.
        return TIMEOUT_SECONDS;
    }

    @Override
    public Class<PostBankSelectionSuccessResponse> getSuccessResponse() {
        return PostBankSelectionSuccessResponse.class;
    }

}
