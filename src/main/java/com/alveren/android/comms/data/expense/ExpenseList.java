/*
 * Wraps the "expense" JSON array as a list of ExpenseData.
 */
package com.alveren.android.comms.data.expense;

import com.alveren.core.comms.data.expenses.ExpenseData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExpenseList {

    /**
     * Starts as an empty list, so when the key is absent getExpense() returns that list instead of
     * null.
     */
    @SerializedName("expense")
    private List<ExpenseData> expense = new ArrayList<>();

    public List<ExpenseData> getExpense() {
        return expense;
    }

    public void setExpense(List<ExpenseData> expense) {
        this.expense = expense;
    }
}
