/*
 * Adds receipt details to SurveyQuestion: transaction amount, transaction date and vendor name.
 * All three are held as plain strings, with no parsing or validation.
 */
package com.alveren.surveyengine.models;

public class ReceiptUploadSurveyQuestion extends SurveyQuestion {

    private String mTransactionAmount;
    private String mTransactionDate;
    private String mVendorName;

    public String getTxnAmount() {
        return mTransactionAmount;
    }

    public void setTxnAmount(String mTransactionAmount) {
        this.mTransactionAmount = mTransactionAmount;
    }

    public String getTxnDate() {
        return mTransactionDate;
    }

    public void setTxnDate(String mTransactionDate) {
        this.mTransactionDate = mTransactionDate;
    }

    public String getVendorName() {
        return mVendorName;
    }

    public void setVendorName(String mVendorName) {
        this.mVendorName = mVendorName;
    }
}
