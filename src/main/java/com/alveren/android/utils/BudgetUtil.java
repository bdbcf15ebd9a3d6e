/*
 * Sorts spending categories into over-budget, high-spend and on-target lists by comparing summed
 * expenses with the budget set for each category. The constructor stores the expenses and the
 * budget list. processSpending then converts budgets to the requested period, sums the matching
 * expenses per category and fills the three lists. The getters read the results. The lists are
 * cleared and the sum map is replaced on each call, so the getters reflect only the latest run,
 * and the sum map stays null until a call gets past the null-budget check.
 */
package com.alveren.android.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Period;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BudgetUtil {

    /**
     * Both inputs are held by reference, so later changes to the caller's lists are seen by the
     * next processSpending call.
     */
    private List<ExpenseContent> expenses;
    private List<FinancialPlanSmartBudget> budgets;
    private Map<String, Double> expenseCategorySums;
    private List<String> overBudgetCategories = new ArrayList<>();
    private List<String> highSpendCategories = new ArrayList<>();
    private List<String> onTargetCategories = new ArrayList<>();

    public BudgetUtil(@NonNull List<ExpenseContent> expenseContents,
                      @NonNull BudgetList budgetList) {

        this.expenses = expenseContents;
        // getBudgets may hand back null, in which case processSpending returns without touching
        // any result.
        this.budgets = budgetList.getBudgets();
    }

    /**
     * Picks the first non-empty name in the order business name, vendor name, vendor description,
     * and returns null when all three are empty.
     */
    public static String getVendorTag(ExpenseContent expense) {
        return !TextUtils.isEmpty(expense.getBusinessName()) ? expense.getBusinessName() :
                !TextUtils.isEmpty(expense.getVendorName()) ? expense.getVendorName() :
                        !TextUtils.isEmpty(expense.getVendorDescription()) ? expense.getVendorDescription() : null;
    }

    public void processSpending(@NonNull Period period, Prefs prefs) {
        if (budgets == null) {
            return;
        }

        // Clearing first keeps repeated calls from piling up categories from earlier periods.
        overBudgetCategories.clear();
        highSpendCategories.clear();
        onTargetCategories.clear();

        // Only categories with at least one matching expense get an entry here, so a budget with
        // no spending ends up in none of the three lists. When two budgets share a category, the
        // later one replaces the earlier one.
        Map<String, FinancialPlanSmartBudget> associatedBudgets = new HashMap<>();
        expenseCategorySums = new HashMap<>();

        for (FinancialPlanSmartBudget budget : budgets) {
            // base period differs from the requested period
            if (budget.getBasePeriod() != null && !budget.getBasePeriod().equals(period.getValue())) {
                // Conversion happens before any amount is read below, so that the comparisons use
                // figures for the requested period.
                budget.convertToPeriod(period, prefs);
            }

            // Budget Categories
            String category = budget.getCategory();
            List<ExpenseContent> filteredExpenses = ExpenseUtils.filterByCategory(expenses, category);

            // Account for filtered expenses
            if (filteredExpenses != null && !filteredExpenses.isEmpty()) {

                for (ExpenseContent expense : filteredExpenses) {
                    // Running total per category: a missing entry starts at 0 and each expense
                    // amount is added to it.
                    Double categoryExpenseSum = expenseCategorySums.get(category);
                    categoryExpenseSum = categoryExpenseSum == null ? 0 : categoryExpenseSum;
                    // A null or non-numeric amount throws out of the method, leaving the lists
                    // cleared and unfilled.
                    double amount = Double.parseDouble(expense.getAmount());
                    expenseCategorySums.put(category, categoryExpenseSum + amount);

                    associatedBudgets.put(category, budget);
                }
            }
        }

        // Check Associated Budgets
        for (String category : associatedBudgets.keySet()) {
            FinancialPlanSmartBudget budget = associatedBudgets.get(category);
            if (budget == null) {
                continue;
            }

            category = budget.getCategory();
            // The budget amount is parsed from a string the same way as the expenses, with the
            // same failure on bad input.
            double budgetAmount = Double.parseDouble(budget.getAmount());

            Double categorySpending = expenseCategorySums.get(category);
            categorySpending = categorySpending == null ? 0 : categorySpending;

            // put category in right array
            if (isOverBudget(categorySpending, budgetAmount)) {
                overBudgetCategories.add(category);
            }
            if (isHighSpend(categorySpending, budgetAmount)) {
                highSpendCategories.add(category);
            }
            if (!isOverBudget(categorySpending, budgetAmount) &&
                    !isHighSpend(categorySpending, budgetAmount)) {
                onTargetCategories.add(category);
            }
        }
    }

    /**
     * Maps a period key to its display label and returns null for any other key. Switching on a
     * null string throws NullPointerException.
     */
    public static String convertPeriod(@NonNull String period) {
        switch (period) {
            case "weekly":
                return "This Week";
            case "monthly":
                return "This Month";
            case "yearly":
                return "This Year";
            default:
                return null;
        }
    }

    /**
     * Positions 0 to 2 give the same keys that convertPeriod accepts, and any other position gives
     * null.
     */
    public static String getPeriod(int position) {
        switch (position) {
            case 0:
                return "weekly";
            case 1:
                return "monthly";
            case 2:
                return "yearly";
            default:
                return null;
        }
    }

    public static boolean isHighSpend(double categorySpending, double budgetAmount) {
        // The ratio is scaled and truncated toward zero, so a share just under a benchmark never
        // rounds up into it. With a zero budget and positive spending, the ratio is Infinity,
        // which casts to Integer.MAX_VALUE.
        int spendingPercentage = (int) ((categorySpending / budgetAmount) * Constants.TOTAL_SCALE_PERCENTAGE);
        return spendingPercentage >= Constants.PERCENTAGE_BENCHMARK_HIGH_SPEND
                && spendingPercentage < Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET;
    }

    public static boolean isOverBudget(double categorySpending, double budgetAmount) {
        int spendingPercentage = (int) ((categorySpending / budgetAmount) * Constants.TOTAL_SCALE_PERCENTAGE);
        // Anything at or above the over-budget benchmark counts, including the Integer.MAX_VALUE
        // produced by a zero budget.
        return spendingPercentage >= Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET;
    }

    public Map<String, Double> getExpenseCategorySums() {
        // Returns the live map and list fields rather than copies, so callers see the next
        // processSpending run's changes.
        return expenseCategorySums;
    }

    public List<String> getHighSpendCategories() {
        return highSpendCategories;
    }

    public List<String> getOnTargetCategories() {
        return onTargetCategories;
    }

    public List<String> getOverBudgetCategories() {
        return overBudgetCategories;
    }
}
