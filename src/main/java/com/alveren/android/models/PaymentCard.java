/*
 * Holds one saved payment card as Gson maps it from JSON. Each field is bound to a snake_case key
 * through @SerializedName and marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all eight. Every value is kept as a
 * String, including the expiry month and year, the default flag and the creation time. The class
 * does no parsing or checking, so callers get back exactly what the JSON or a setter supplied.
 */
package com.alveren.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCard {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("card_last_4")
    @Expose
    private String cardLast4;

    @SerializedName("card_bin")
    @Expose
    private String cardBin;

    @SerializedName("card_type")
    @Expose
    private String cardType;

    @SerializedName("card_expiry_month")
    @Expose
    private String cardExpiryMonth;

    @SerializedName("card_expiry_year")
    @Expose
    private String cardExpiryYear;

    /**
     * The default flag is raw text, not a boolean, so callers must compare its string value
     * themselves.
     */
    @SerializedName("is_default")
    @Expose
    private String isDefault;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getCardBin() {
        return cardBin;
    }

    public String getCardExpiryMonth() {
        return cardExpiryMonth;
    }

    public String getCardExpiryYear() {
        return cardExpiryYear;
    }

    public String getCardLast4() {
        return cardLast4;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public void setCardExpiryMonth(String cardExpiryMonth) {
        this.cardExpiryMonth = cardExpiryMonth;
    }

    public void setCardExpiryYear(String cardExpiryYear) {
        this.cardExpiryYear = cardExpiryYear;
    }

    public void setCardLast4(String cardLast4) {
        this.cardLast4 = cardLast4;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
