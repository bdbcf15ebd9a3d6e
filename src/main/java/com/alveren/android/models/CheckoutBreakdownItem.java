/*
 * Holds one line of a checkout breakdown, mapped from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. Every field, including quantity and the
 * prices, is a String, so any numeric parsing falls to the caller. The Parcel constructor and
 * writeToParcel must move the thirteen fields in exactly the same order, and CREATOR is what the
 * platform calls to rebuild instances from that stream.
 */
package com.alveren.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutBreakdownItem implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("business_id")
    private String businessId;
    @Expose
    @SerializedName("loan_id")
    private String loanId;
    @Expose
    @SerializedName("transaction_id")
    private String transactionId;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("item_description")
    private String itemDescription;
    @Expose
    @SerializedName("quantity")
    private String quantity;
    @Expose
    @SerializedName("unit_price")
    private String unitPrice;
    @Expose
    @SerializedName("total_price")
    private String totalPrice;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Rebuilds an item from a parcel written by writeToParcel. Each readValue takes the next value
     * in sequence, so the read order here must match the write order field for field, or values
     * land in the wrong fields or the String casts fail.
     */
    public CheckoutBreakdownItem(Parcel parcel) {

        // Any field may come back null, because writeValue records null fields and readValue
        // returns them as null.
        id = (String) parcel.readValue(String.class.getClassLoader());
        userId = (String) parcel.readValue(String.class.getClassLoader());
        businessId = (String) parcel.readValue(String.class.getClassLoader());
        loanId = (String) parcel.readValue(String.class.getClassLoader());
        transactionId = (String) parcel.readValue(String.class.getClassLoader());
        sku = (String) parcel.readValue(String.class.getClassLoader());
        itemDescription = (String) parcel.readValue(String.class.getClassLoader());
        quantity = (String) parcel.readValue(String.class.getClassLoader());
        unitPrice = (String) parcel.readValue(String.class.getClassLoader());
        totalPrice = (String) parcel.readValue(String.class.getClassLoader());
        status = (String) parcel.readValue(String.class.getClassLoader());
        createdAt = (String) parcel.readValue(String.class.getClassLoader());
        updatedAt = (String) parcel.readValue(String.class.getClassLoader());

    }

    /**
     * Required by the Parcelable contract; the platform looks up this static field to create
     * single items and typed arrays when unparcelling.
     */
    public static final Parcelable.Creator<CheckoutBreakdownItem> CREATOR = new Parcelable.Creator<CheckoutBreakdownItem>() {

        @Override
        public CheckoutBreakdownItem createFromParcel(Parcel source) {
            return new CheckoutBreakdownItem(source);
        }

        @Override
        public CheckoutBreakdownItem[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new CheckoutBreakdownItem[size];
        }
    };

    /**
     * Writes fields in the order the Parcel constructor reads them, and flags are not used. A new
     * field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(userId);
        dest.writeValue(businessId);
        dest.writeValue(loanId);
        dest.writeValue(transactionId);
        dest.writeValue(sku);
        dest.writeValue(itemDescription);
        dest.writeValue(quantity);
        dest.writeValue(unitPrice);
        dest.writeValue(totalPrice);
        dest.writeValue(status);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
    }

    /**
     * Leaves every field null. Gson can use it when deserializing, and callers can fill the fields
     * through the setters.
     */
    public CheckoutBreakdownItem(){

    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Total price as received in the JSON; it is not computed here from quantity and unit price.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
