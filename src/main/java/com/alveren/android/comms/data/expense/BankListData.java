/*
 * Holds one bank account as exchanged in JSON through Gson, with account number, bank id, name and
 * balance all kept as strings plus a selection flag; the balance and the flag can still change
 * after parsing.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankListData implements Serializable {



    /**
     * Public and mapped to the "track" key, so the selection made through check() is written out
     * under that name when Gson serializes the object.
     */
    @SerializedName("track")
    public boolean isChecked;


    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("bank_id")
    private String bankId;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("balance")
    private String estimatedBalance;


    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getEstimatedBalance() {
        return estimatedBalance;
    }

    public void setEstimatedBalance(String estimatedBalance) {
        this.estimatedBalance = estimatedBalance;
    }

    public void check(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
