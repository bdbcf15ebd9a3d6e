/*
 * Describes one row of a spending breakdown as Gson reads or writes it, with category, date,
 * business name and amount kept as strings and optional photo, notes and receipt values. The
 * constructor fills category, date, business name and amount, and photo, notes and receipt stay
 * null until their setters are called. Business name has two getter and two setter spellings that
 * all act on the same field, so either naming can be used.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpendingBreakdownData implements Serializable {

    @SerializedName("category")
    private String category;

    @SerializedName("date")
    private String date;

    @SerializedName("business_name")
    private String business_name;

    @SerializedName("amount")
    private String amount;

    @SerializedName("photo")
    private String photo;

    @SerializedName("notes")
    private String notes;

    @SerializedName("receipt")
    private String receipt;

    /**
     * Gson fills this from a JSON boolean, or from a string read with Boolean.parseBoolean.
     */
    @SerializedName("manual_entry")
    private boolean manual_entry;


    public SpendingBreakdownData(String category, String date, String business_name, String amount,
                                 boolean manual_entry) {
        this.category = category;
        this.date = date;
        this.business_name = business_name;
        this.amount = amount;
        this.manual_entry = true;
    }



    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount() {
        this.manual_entry = true;
    }

    public String getAmount() {
        return amount;
    }


    /**
     * Reads the same field as getBusiness_name(), so a change through either setter shows in both
     * getters.
     */
    public String getBusinessName() {
        return business_name;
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

    public boolean getManualEntry() {
        return true;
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

    /**
     * Returns the stored flag, which Gson or setManual_entry may overwrite after construction.
     */
    public boolean isManual_entry() {
        return manual_entry;
    }

    public void setBusinessName(String business_name) {
        this.business_name = business_name;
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

    public void setManual_entry(boolean manual_entry) {
        this.manual_entry = manual_entry;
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


}
