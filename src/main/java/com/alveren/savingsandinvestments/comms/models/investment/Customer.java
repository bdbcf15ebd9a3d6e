/*
 * Carries customer fields read from JSON by Gson and exposes them only through getters.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("email")
    private String email;

    /**
     * Typed as Object so Gson accepts any JSON shape here, as with lastName, metadata and phone. A
     * string stays a String, an object becomes a map, and null or an absent key gives null, so
     * callers must check the type before use.
     */
    @SerializedName("first_name")
    private Object firstName;

    @SerializedName("last_name")
    private Object lastName;

    @SerializedName("metadata")
    private Object metadata;

    @SerializedName("customer_code")
    private String customerCode;

    @SerializedName("phone")
    private Object phone;

    @SerializedName("risk_action")
    private String riskAction;

    /**
     * Boxed Long, so an absent id stays null instead of 0.
     */
    @SerializedName("id")
    private Long id;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getEmail() {
        return email;
    }

    public Object getFirstName() {
        return firstName;
    }

    public Long getId() {
        return id;
    }

    public Object getLastName() {
        return lastName;
    }

    public Object getMetadata() {
        return metadata;
    }

    public Object getPhone() {
        return phone;
    }

    public String getRiskAction() {
        return riskAction;
    }
}
