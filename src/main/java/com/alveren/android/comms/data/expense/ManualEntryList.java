/*
 * Wraps a list of ManualTransaction under the "expense" key; the list has no default value and
 * stays null until parsed or set.
 */
package com.alveren.android.comms.data.expense;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManualEntryList {

    @SerializedName("expense")
    private List<ManualTransaction> expense;

    public List<ManualTransaction> getManualTransactions() {
        return expense;
    }

    public void setManualTransactions(List<ManualTransaction> expense) {
        this.expense = expense;
    }
}
