/*
 * Models one loan tier as ten string fields that Gson fills from the JSON keys in each
 * @SerializedName, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Getters and setters give plain access to each
 * field.
 */
package com.alveren.android.loan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the class that models a loan tier, as mapped from its JSON form.
 */
public class UserLoanTier implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("tier")
    private String tier;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("name")
    private String tierName;

    @SerializedName("description")
    private String tierDescription;

    /**
     * Filled from "amount_max" and kept as text, so comparing it with a loan amount needs parsing
     * by the caller.
     */
    @SerializedName("amount_max")
    private String maximumAmount;

    @SerializedName("credit_score")
    private String creditScore;

    @SerializedName("status")
    private String status;

    /**
     * Bound to "created_at"; the Java name is createAt, and its accessors follow that spelling.
     */
    @SerializedName("created_at")
    private String createAt;

    @SerializedName("updated_at")
    private String updatedAt;

    public UserLoanTier(String id, String tier, String productCode, String tierName, String tierDescription, String maximumAmount, String creditScore, String status, String createAt, String updatedAt) {
        this.id = id;
        this.tier = tier;
        this.productCode = productCode;
        this.tierName = tierName;
        this.tierDescription = tierDescription;
        this.maximumAmount = maximumAmount;
        this.creditScore = creditScore;
        this.status = status;
        this.createAt = createAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Writes the ten fields in declaration order. The Parcel constructor must read them in exactly
     * this sequence, because a Parcel carries no field names; adding, removing or reordering a
     * field on one side alone shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tier);
        dest.writeString(this.productCode);
        dest.writeString(this.tierName);
        dest.writeString(this.tierDescription);
        dest.writeString(this.maximumAmount);
        dest.writeString(this.creditScore);
        dest.writeString(this.status);
        dest.writeString(this.createAt);
        dest.writeString(this.updatedAt);
    }

    /**
     * Reverses writeToParcel field by field; readString gives back null where a null was written,
     * so null fields survive the round trip.
     */
    public UserLoanTier(Parcel in) {
        this.id = in.readString();
        this.tier = in.readString();
        this.productCode = in.readString();
        this.tierName = in.readString();
        this.tierDescription = in.readString();
        this.maximumAmount = in.readString();
        this.creditScore = in.readString();
        this.status = in.readString();
        this.createAt = in.readString();
        this.updatedAt = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling, so it must stay public
     * static final; newArray only allocates an empty typed array for lists of tiers.
     */
    public static final Parcelable.Creator<UserLoanTier> CREATOR = new Parcelable.Creator<UserLoanTier>() {
        @Override
        public UserLoanTier createFromParcel(Parcel source) {return new UserLoanTier(source);}

        @Override
        public UserLoanTier[] newArray(int size) {return new UserLoanTier[size];}
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {return 0;}

    public String getCreateAt() {return createAt;}
    public String getCreditScore() {return creditScore;}
    public String getId() {return id;}
    public String getMaximumAmount() {return maximumAmount;}
    public String getProductCode() {return productCode;}
    public String getStatus() {return status;}
    public String getTier() {return tier;}
    public String getTierDescription() {return tierDescription;}
    public String getTierName() {return tierName;}
    public String getUpdatedAt() {return updatedAt;}

    public void setCreateAt(String createAt) {this.createAt = createAt;}
    public void setCreditScore(String creditScore) {this.creditScore = creditScore;}
    public void setId(String id) {this.id = id;}
    public void setMaximumAmount(String maximumAmount) {this.maximumAmount = maximumAmount;}
    public void setProductCode(String productCode) {this.productCode = productCode;}
    public void setStatus(String status) {this.status = status;}
    public void setTier(String tier) {this.tier = tier;}
    public void setTierDescription(String tierDescription) {this.tierDescription = tierDescription;}
    public void setTierName(String tierName) {this.tierName = tierName;}
    public void setUpdatedAt(String updatedAt) {this.updatedAt = updatedAt;}
}
