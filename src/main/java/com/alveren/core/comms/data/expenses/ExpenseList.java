/*
 * Gson wrapper for the JSON array under "expense". It starts as an empty list, but setExpense or a
 * JSON null can leave it null.
 */
package com.alveren.core.comms.data.expenses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExpenseList {

    @SerializedName("expense")
    private List<ExpenseData> result = new ArrayList<>();

    public List<ExpenseData> getExpense() {
        return result;
    }

    public void setExpense(List<ExpenseData> result) {
        this.result = result;
    }
}
