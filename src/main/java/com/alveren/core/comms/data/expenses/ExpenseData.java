/*
 * Carries one expense record (its SMS text, date and bank), each mapped by Gson to a JSON key of
 * the same lowercase name. Serializable lets Java serialization write the whole object as well.
 */
package com.alveren.core.comms.data.expenses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpenseData implements Serializable {
    @SerializedName("sms")
    private String sms;

    @SerializedName("date")
    private String date;

    @SerializedName("bank")
    private String bank;

    /**
     * Sets all three values; there is no no-argument constructor.
     */
    public ExpenseData(String sms, String date, String bank)
    {
        this.sms = sms;
        this.date = date;
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public String getDate() {
        return date;
    }

    public String getSms() {
        return sms;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}
