/*
 * Wraps the list of BankListData under the "accounts" key; the list starts empty, so getAccounts()
 * gives an empty list rather than null when the key is absent or nothing was set.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostBankList {



    @SerializedName("accounts")
    private List<BankListData> accounts = new ArrayList<>();

    public List<BankListData> getAccounts() {
        return accounts;
    }

    public void setAccount(List<BankListData> accounts) {
        this.accounts = accounts;
    }
}
