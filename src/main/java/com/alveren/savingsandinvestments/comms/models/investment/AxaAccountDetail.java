/*
 * Maps a bank account record whose JSON keys are PascalCase (ClientID, AccountNo and so on) onto
 * Java fields through Gson. The fields are public and also have plain getters and setters, so a
 * write through either path changes the same value.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import com.google.gson.annotations.SerializedName;

public class AxaAccountDetail {

    /**
     * All six fields stay null until Gson or a setter fills them.
     */
    @SerializedName("ClientID")
    public String clientId;
    @SerializedName("BankID")
    public String bankId;
    @SerializedName("BankAccountID")
    public String bankAccountId;
    @SerializedName("AccountName")
    public String accountName;
    /**
     * Account number and sort code are kept as strings, so leading zeros survive and no numeric
     * conversion is applied.
     */
    @SerializedName("AccountNo")
    public String accountNo;
    @SerializedName("SortCode")
    public String sortCode;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankAccountId() {
        return bankAccountId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }
}
