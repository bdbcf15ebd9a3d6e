/*
 * Holds card authorization details read from JSON by Gson. Gson fills the private fields by
 * reflection, using the snake_case keys given in each @SerializedName. There are no setters, so
 * callers can only read the values back through the getters.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import com.google.gson.annotations.SerializedName;

public class Authorization {
    @SerializedName("authorization_code")
    private String authorizationCode;

    @SerializedName("bin")
    private String bin;

    @SerializedName("last4")
    private String last4;

    /**
     * Expiry month and year stay strings exactly as received. No parsing or range check happens
     * here.
     */
    @SerializedName("exp_month")
    private String expMonth;

    @SerializedName("exp_year")
    private String expYear;

    @SerializedName("channel")
    private String channel;

    @SerializedName("card_type")
    private String cardType;

    @SerializedName("bank")
    private String bank;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("brand")
    private String brand;

    /**
     * Boxed Boolean rather than boolean, so a response without this key leaves it null. Callers
     * must tell an absent value apart from false.
     */
    @SerializedName("reusable")
    private Boolean reusable;

    @SerializedName("signature")
    private String signature;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getBank() {
        return bank;
    }

    public String getBin() {
        return bin;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardType() {
        return cardType;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getLast4() {
        return last4;
    }

    public Boolean getReusable() {
        return reusable;
    }

    public String getSignature() {
        return signature;
    }
}
