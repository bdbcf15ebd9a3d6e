/*
 * Gson-mapped saved card record with number, expiry, CVV and identifier as strings, plus an
 * integer default flag exposed as a boolean.
 */
package com.alveren.android.comms.data.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCardDetails implements Serializable {

    @SerializedName("card_cvv")
    private String cardCvv;

    @SerializedName("card_ExpiryDate")
    private String cardExpiryDate;

    @SerializedName("card_id")
    private String cardId;

    @SerializedName("card_number")
    private String cardNumber;

    /**
     * Held as an int; a missing key leaves it 0.
     */
    @SerializedName("default")
    private int isDefault;

    public String getCardCvv() {
        return cardCvv;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Only 1 counts as default; 0, 2 or a missing key all give false.
     */
    public boolean isDefault() {
        return isDefault == 1;
    }
}
