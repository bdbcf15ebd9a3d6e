package com.alveren.core.utils;

/**
 * @purpose contains how user pays for goods and services
 **/

public enum PaymentMode {
    /**
     * Each mode carries its lowercase string, which getValue returns.
     */
    TOKEN("token"),
    CASH("cash"),
    ;

    public String value;

    PaymentMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
