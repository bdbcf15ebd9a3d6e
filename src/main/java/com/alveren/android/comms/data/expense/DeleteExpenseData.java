/*
 * Parses the reply to an expense deletion: a message string and, under the "remainder" key, an
 * ExpenseContent object, which the getter and setter expose under the name ExpenseContent rather
 * than remainder.
 */
package com.alveren.android.comms.data.expense;

import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

public class DeleteExpenseData {

    @SerializedName("remainder")
    private ExpenseContent transactionRemainder;

    @SerializedName("message")
    private String message;

    public ExpenseContent getExpenseContent() {
        return transactionRemainder;
    }

    public String getMessage() {
        return message;
    }

    public void setExpenseContent(ExpenseContent transactionRemainder) {
        this.transactionRemainder = transactionRemainder;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
