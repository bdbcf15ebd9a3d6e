/*
 * Holds lifetime totals and a transaction list parsed by Gson. Two of the three total getters
 * replace a missing value with "0".
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class InvestmentActivityData {

    @SerializedName("lifetime_interest")
    private String mLifetimeInterest;

    @SerializedName("lifetime_investment")
    private String mLifetimeInvestment;

    @SerializedName("lifetime_withdrawal")
    private String mLifetimeWithdrawal;

    @SerializedName("transaction_list")
    private TransactionList mTransactionList;

    public String getLifetimeInterest() {
        // TextUtils.isEmpty is true for both null and "", so either gives "0"; a value such as
        // "1500.25" comes back unchanged.
        return TextUtils.isEmpty(mLifetimeInterest) ? "0" : mLifetimeInterest;
    }

    public String getLifetimeInvestment() {
        return TextUtils.isEmpty(mLifetimeInvestment) ? "0" : mLifetimeInvestment;
    }

    /**
     * Unlike the two getters above, this one applies no default, so it can return null or an empty
     * string.
     */
    public String getLifetimeWithdrawal() {
        return mLifetimeWithdrawal;
    }

    public TransactionList getTransactionList() {
        return mTransactionList;
    }

    public void setLifetimeInterest(String mLifetimeInterest) {
        this.mLifetimeInterest = mLifetimeInterest;
    }

    public void setLifetimeInvestment(String mLifetimeInvestment) {
        this.mLifetimeInvestment = mLifetimeInvestment;
    }

    public void setLifetimeWithdrawal(String mLifetimeWithdrawal) {
        this.mLifetimeWithdrawal = mLifetimeWithdrawal;
    }

    public void setTransactionList(TransactionList mTransactionList) {
        this.mTransactionList = mTransactionList;
    }

}
