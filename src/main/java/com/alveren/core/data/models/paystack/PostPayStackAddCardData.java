/*
 * Gson model that stores the JSON "message" string in a field named data, returned by getData.
 */
package com.alveren.core.data.models.paystack;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostPayStackAddCardData implements Serializable {
    @SerializedName("message")
    private String data;

    public String getData() {
        return data;
    }
}
