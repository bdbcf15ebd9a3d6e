/*
 * Holds the payout account that Gson fills from JSON. It can be passed between screens as a
 * Parcelable, writing and reading its four strings in the same fixed order. Only the bank code can
 * be changed after parsing, and isFilled tells whether the account details are complete enough to
 * show or use.
 */
package com.alveren.core.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The bank account an investment pays out to, as the investment summary's "bank_info" carries it.
 */
public class BankInfo implements Parcelable {

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("bank")
    private String bank;

    @SerializedName("bank_code")
    private String bankCode;

    public BankInfo() {
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them. Reordering either side
     * without the other would put each value into the wrong field.
     */
    protected BankInfo(Parcel in) {
        accountName = in.readString();
        accountNumber = in.readString();
        bank = in.readString();
        bankCode = in.readString();
    }

    /**
     * Android uses this to rebuild BankInfo objects and arrays from a Parcel.
     */
    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel in) {
            return new BankInfo(in);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * The only setter, so the bank code is the one field that can change after parsing.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * True when name, number and bank are all given.
     */
    public boolean isFilled() {
        // The bank code is not checked. Example: name, number and bank set but no code gives true;
        // an empty account number gives false.
        return !TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(accountNumber) && !TextUtils.isEmpty(bank);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(bank);
        dest.writeString(bankCode);
    }
}
