/*
 * Declares the two navigation callbacks a recent-transactions view calls: open trends, or open one
 * transaction's detail, flagged expense or income.
 */
package com.alveren.expensetracking.ui.listeners;

import com.alveren.core.models.expenses.ExpenseContent;

public interface DashboardRecentTransactionsInteractionListener {
    void goToTrends();
    void goToTransactionDetail(ExpenseContent expenseContent, boolean isExpense);
}
