/*
 * Reads only the "message" key of a category swap reply into a string, exposed through getData().
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpenseCategorySwapData implements Serializable {

    @SerializedName("message")
    private String data;

    public String getData() {
        return data;
    }
}
