/*
 * Holds the string Gson deserializes from a JSON "message" field and hands it back through
 * getData.
 */
package com.alveren.expensetracking.data.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateExpenseCategoryData implements Serializable {

    @SerializedName("message")
    private String data;

    public String getData() {
        return data;
    }
}
