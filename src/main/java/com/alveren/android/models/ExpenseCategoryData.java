/*
 * Collects the expenses of one category and keeps a total beside them. addExpense appends to the
 * list but never changes total, so callers must keep the total up to date themselves.
 */
package com.alveren.android.models;

import com.alveren.core.models.expenses.ExpenseContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpenseCategoryData implements Serializable {
    private double total = 0;
    /**
     * Starts as an empty list so addExpense works on a no-argument instance. A null list passed
     * through the constructor or setter makes addExpense throw.
     */
    private List<ExpenseContent> expenses = new ArrayList<>();

    public ExpenseCategoryData(){

    }
    public ExpenseCategoryData(double total, List<ExpenseContent> expenses){
        this.total = total;
        this.expenses = expenses;
    }

    public void addExpense(ExpenseContent expenseContent){
        this.expenses.add(expenseContent);
    }

    public List<ExpenseContent> getExpenses() {
        return expenses;
    }

    public double getTotal() {
        return total;
    }

    public void setExpenses(List<ExpenseContent> expenses) {
        this.expenses = expenses;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
