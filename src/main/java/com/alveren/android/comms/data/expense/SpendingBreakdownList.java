/*
 * Wraps the breakdown rows found under the "expense_breakdown" key.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpendingBreakdownList {

    /**
     * Starts as an empty list, so getSpendingBreakdownExpense() returns an empty list rather than
     * null when the reply omits the key.
     */
    @SerializedName("expense_breakdown")
    private List<SpendingBreakdownData> expense_breakdown = new ArrayList<>();

    public List<SpendingBreakdownData> getSpendingBreakdownExpense() {
        return expense_breakdown;
    }

    public void setSpendingBreakdownExpense(List<SpendingBreakdownData> expense_breakdown) {
        this.expense_breakdown = expense_breakdown;
    }
}
