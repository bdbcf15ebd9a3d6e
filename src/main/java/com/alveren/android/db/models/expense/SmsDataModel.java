/*
 * Stores one received text message as a Realm row holding its sender address, body and date
 * string, each read and written through a plain getter and setter.
 */
package com.alveren.android.db.models.expense;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SmsDataModel extends RealmObject {
    /**
     * The date string is the key, so two messages with identical date text cannot both be stored
     * as separate rows.
     */
    @PrimaryKey
    private String transactionDate;
    private String smsContent;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
