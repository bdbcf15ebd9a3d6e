/*
 * Holds six String fields for a checkout purchase: business name, category, logo, loan ID,
 * transaction ID and total amount. Gson fills it through the serialized names, and Parcelable lets
 * it travel between Android components. The Parcel constructor and writeToParcel must handle the
 * six fields in the same order.
 */
package com.alveren.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutPurchaseData implements Parcelable{
    @Expose
    @SerializedName("business_name")
    private String businessName;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("business_logo")
    private String businessLogo;
    @Expose
    @SerializedName("loan_id")
    private String loanId;
    @Expose
    @SerializedName("transaction_id")
    private String transactionId;
    @Expose
    @SerializedName("total_amount")
    private String totalAmount;

    /**
     * Reads the fields in the order writeToParcel writes them: business name, category, logo, loan
     * ID, transaction ID, then total amount. Changing one order without the other shifts values
     * into the wrong fields.
     */
    public CheckoutPurchaseData(Parcel parcel){

        businessName= (String)parcel.readValue(String.class.getClassLoader());
        category = (String) parcel.readValue(String.class.getClassLoader());
        businessLogo = (String) parcel.readValue(String.class.getClassLoader());
        loanId = (String) parcel.readValue(String.class.getClassLoader());
        transactionId = (String) parcel.readValue(String.class.getClassLoader());
        totalAmount = (String) parcel.readValue(String.class.getClassLoader());


    }

    /**
     * All fields start null; Gson can use this constructor when deserializing.
     */
    public CheckoutPurchaseData(){}
    /**
     * Static creator the platform reads to rebuild single instances and typed arrays from a
     * parcel.
     */
    public static final Creator<CheckoutPurchaseData> CREATOR = new Creator<CheckoutPurchaseData>() {
        @Override
        public CheckoutPurchaseData createFromParcel(Parcel in) {
            return new CheckoutPurchaseData(in);
        }

        @Override
        public CheckoutPurchaseData[] newArray(int size) {
            return new CheckoutPurchaseData[size];
        }
    };

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCategory() {
        return category;
    }

    public String getLoanId() {
        return loanId;
    }

    /**
     * The total amount stays a String as received, so converting it to a number is up to the
     * caller, and a malformed value fails only there.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }


    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }


    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }



    /**
     * Uses writeValue so null fields survive the round trip; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(businessName);
        dest.writeValue(category);
        dest.writeValue(businessLogo);
        dest.writeValue(loanId);
        dest.writeValue(transactionId);
        dest.writeValue(totalAmount);
    }

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
