/*
 * Holds a bank's code and name, which Gson reads from bank_code and bank_name; it is Serializable
 * so instances can go through Java serialization.
 */
package com.alveren.savingsandinvestments.comms.models.bank;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankData implements Serializable {
    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("bank_name")
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }
}
