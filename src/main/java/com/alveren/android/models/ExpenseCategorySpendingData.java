/*
 * Holds spending figures for one expense category over a period: the summed expenses, the budget
 * amount scaled to the period, the typical spend, a progress percentage, the expenses themselves
 * and the related budgets. There is no constructor logic and no calculation here. Every value
 * comes through a setter, so numbers start at 0 and references start at null until assigned.
 */
package com.alveren.android.models;

import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.models.expenses.ExpenseContent;

import java.util.ArrayList;
import java.util.List;

public class ExpenseCategorySpendingData {
    private String budgetBasePeriod;
    private List<FinancialPlanSmartBudget> budgetList;
    /**
     * The float amounts are not derived from each other or from the expense list here.
     */
    private float categoryExpenseSum;

    private String categoryName;
    private String currentPeriod;
    /**
     * Progress is an int percentage set from outside, and nothing here clamps it to 0–100.
     */
    private int currentProgressPercentage;
    private ArrayList<ExpenseContent> expenseContentArrayList;
    private float scaledWithPeriodBudgetAmount;
    private float typicalSpendAmount;

    public String getBudgetBasePeriod() {
        return budgetBasePeriod;
    }

    /**
     * Unlike the expense list, this returns null when the field is unset.
     */
    public List<FinancialPlanSmartBudget> getBudgetList() {
        return budgetList;
    }

    public float getCategoryExpenseSum() {
        return categoryExpenseSum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public int getCurrentProgressPercentage() {
        return currentProgressPercentage;
    }

    public ArrayList<ExpenseContent> getExpenseContentArrayList() {
        // Never returns null. When the field is unset it returns a new empty list that is not
        // stored, so adding to that list changes nothing here; use the setter to attach a list.
        return expenseContentArrayList == null? new ArrayList<>(): expenseContentArrayList;
    }

    public float getScaledWithPeriodBudgetAmount() {
        return scaledWithPeriodBudgetAmount;
    }

    public float getTypicalSpendAmount() {
        return typicalSpendAmount;
    }

    public void setBudgetBasePeriod(String budgetBasePeriod) {
        this.budgetBasePeriod = budgetBasePeriod;
    }

    public void setBudgetList(List<FinancialPlanSmartBudget> budgetList) {
        this.budgetList = budgetList;
    }

    public void setCategoryExpenseSum(float categoryExpenseSum) {
        this.categoryExpenseSum = categoryExpenseSum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setCurrentProgressPercentage(int currentProgressPercentage) {
        this.currentProgressPercentage = currentProgressPercentage;
    }

    public void setExpenseContentArrayList(ArrayList<ExpenseContent> expenseContentArrayList) {
        this.expenseContentArrayList = expenseContentArrayList;
    }

    public void setScaledWithPeriodBudgetAmount(float scaledWithPeriodBudgetAmount) {
        this.scaledWithPeriodBudgetAmount = scaledWithPeriodBudgetAmount;
    }

    public void setTypicalSpendAmount(float typicalSpendAmount) {
        this.typicalSpendAmount = typicalSpendAmount;
    }
}
