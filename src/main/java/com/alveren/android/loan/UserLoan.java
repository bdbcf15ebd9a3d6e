/*
 * Holds one loan record as plain string fields that Gson fills from the JSON keys named in each
 * @SerializedName, so those keys, not the Java names, must match the payload. An instance comes
 * from Gson, from the full constructor, or from the empty constructor followed by setters, and
 * callers read it back through the matching getters. Implementing Serializable lets a whole record
 * be passed as one value, for example as an Intent or Bundle extra, and every field is a String,
 * which is itself serializable.
 */
package com.alveren.android.loan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents a loan record of a user, as mapped from its JSON form.
 */
public class UserLoan implements Serializable {
    @SerializedName("loan_id")
    private String loanId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("account")
    private String account;

    /**
     * Every money, rate, score, date and count field keeps the raw JSON text, so a value such as
     * "5000.00" stays a String; parsing and formatting are left to callers, and a key absent from
     * the JSON leaves its field null.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("amount_due")
    private String amountDue;

    @SerializedName("amount_paid")
    private String amountPaid;

    @SerializedName("interest_rate")
    private String interestRate;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("status")
    private String status;

    @SerializedName("remarks")
    private String remarks;

    @SerializedName("credit_score")
    private String creditScore;

    @SerializedName("reference_id")
    private String referenceId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Bound to the JSON key "channel"; the getter-like field name carries over to its accessors,
     * getGetLastPaymentChannel and setGetLastPaymentChannel, so renaming it means renaming both of
     * them too.
     */
    @SerializedName("channel")
    private String getLastPaymentChannel;

    /**
     * Bound to "paid_date", so the Java name and the JSON key differ and only the annotation
     * decides the mapping.
     */
    @SerializedName("paid_date")
    private String lastPaymentDate;

    /**
     * Not taken by the full constructor, so it stays null unless Gson finds "days_left" or
     * setDaysLeft is called.
     */
    @SerializedName("days_left")
    private String daysLeft;

    @SerializedName("tier")
    private String tier;


    /**
     * Assigns twenty of the twenty-one fields, and the parameter order does not follow the field
     * order: userId comes twelfth, after remarks, and lastPaymentDate comes before
     * getLastPaymentChannel. Every parameter is a String, so two swapped arguments still compile
     * and silently land in the wrong fields; positional callers must follow this exact signature.
     */
    public UserLoan(String loanId, String account, String amount, String amountDue, String interestRate, String startDate, String endDate, String bankCode, String productCode, String status, String remarks, String userId, String creditScore, String referenceId, String createdAt, String updatedAt, String amountPaid, String lastPaymentDate, String getLastPaymentChannel, String tier) {
        this.loanId = loanId;
        this.account = account;
        this.amount = amount;
        this.amountDue = amountDue;
        this.interestRate = interestRate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.bankCode = bankCode;
        this.productCode = productCode;
        this.status = status;
        this.remarks = remarks;
        this.userId = userId;
        this.creditScore = creditScore;
        this.referenceId = referenceId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.amountPaid = amountPaid;
        this.lastPaymentDate = lastPaymentDate;
        this.getLastPaymentChannel = getLastPaymentChannel;
        this.tier = tier;
    }

    /**
     * Leaves every field null; Gson can create the object through this constructor and then write
     * the fields directly, and other callers fill it through the setters.
     */
    public UserLoan() {
    }

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreditScore() {
        return creditScore;
    }

    /**
     * Returns null for an object built with either constructor until setDaysLeft runs or Gson
     * supplies the key.
     */
    public String getDaysLeft() {
        return daysLeft;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGetLastPaymentChannel() {
        return getLastPaymentChannel;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getTier() {
        return tier;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGetLastPaymentChannel(String getLastPaymentChannel) {
        this.getLastPaymentChannel = getLastPaymentChannel;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
