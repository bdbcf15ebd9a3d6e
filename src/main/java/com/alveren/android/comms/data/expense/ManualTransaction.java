/*
 * Models one manually entered transaction for Gson, with every value other than the entry marker
 * held as a string. The six-argument constructor fills the core fields and turns the numeric
 * amount into text; the no-argument constructor leaves fields unset for Gson or for setter calls.
 * The bank and manual-entry fields are fixed constants with getters but no setters, so every
 * serialized instance carries them.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ManualTransaction implements Serializable {


    @SerializedName("category")
    private String category;

    @SerializedName("date")
    private String date;

    @SerializedName("amount")
    private String amount;

    @SerializedName("business_name")
    private String business_name;

    @SerializedName("business_id")
    private String businessId;

    @SerializedName("transaction_type")
    private String transaction_type;

    /**
     * Final with a constant initializer, so getManual_entry() always returns 1; Gson still writes
     * the field because by default it skips only static and transient fields.
     */
    @SerializedName("manual_entry")
    private final int manual_entry = 1;

    @SerializedName("photo")
    private String photo;

    @SerializedName("notes")
    private String notes;

    /**
     * Likewise final, so every serialized transaction is sent with bank set to "Cash".
     */
    @SerializedName("bank")
    private final String bank = "Cash";

    @SerializedName("receipt")
    private String receipt;


    /**
     * Converts the amount with String.valueOf, so 12.5 becomes "12.5", 10 becomes "10.0" and
     * 12000000 becomes "1.2E7", since Double.toString switches to scientific notation from ten
     * million up.
     */
    public ManualTransaction(String date, String category, double amount, String business_name, String businessId,
                             String transaction_type) {
        this.date = date;
        this.category = category;
        this.amount = String.valueOf(amount);
        this.business_name = business_name;
        this.businessId = businessId;
        this.transaction_type = transaction_type;
        this.photo = photo;
        this.notes = notes;
        this.receipt = receipt;
    }


    /**
     * Leaves every field except the two constants null, for Gson or for building an instance
     * through setters.
     */
    public ManualTransaction() {
    }

    public String getAmount() {
        return amount;
    }

    public String getBank() {
        return bank;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public int getManual_entry() {
        return manual_entry;
    }

    public String getNotes() {
        return notes;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }
}
