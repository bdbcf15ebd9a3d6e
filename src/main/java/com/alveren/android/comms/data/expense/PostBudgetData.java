/*
 * Reads the "free_to_spend" value of a budget reply as a string, exposed through getFreeTOSpend().
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostBudgetData implements Serializable {


    @SerializedName("free_to_spend")
    private String freeTOSpend;


    public String getFreeTOSpend() {
        return freeTOSpend;
    }
}
