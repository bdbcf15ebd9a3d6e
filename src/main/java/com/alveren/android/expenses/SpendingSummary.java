/*
 * Builds a spending summary for one period: weekly, yearly, or monthly for any other value.
 * generate reloads debits for that period and all expenses for the previous week, drops
 * "transferred to self" entries, then loads the user's saved budgets, scales them to the period
 * and classifies categories through BudgetUtil. From these it derives per-category expense groups,
 * total spending, total budget, spending in budgeted categories and whole-number percentages,
 * which the getters expose. Getters return the state of the last generate call, and
 * isMoreAmountForThisWeek is set only by getPercentDiffToLastWeek.
 */
package com.alveren.android.expenses;

import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.BudgetUtil;
import com.alveren.android.utils.ExpenseUtils;
import com.alveren.android.utils.Prefs;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Period;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpendingSummary {
    private List<ExpenseContent> expenses;
    private List<ExpenseContent> previousWeekExpenses;
    private List<ExpenseContent> expensesWithBudget;
    private List<FinancialPlanSmartBudget> budgets;
    /**
     * Maps each category name to its expenses; rebuilt by generateDataFromExpenses after generate
     * clears it.
     */
    private Map<String, List<ExpenseContent>> categoryExpensesMap;
    private double totalBudgetExpenditure;
    private double totalBudget;
    private double totalExpenses;
    /**
     * percentBudgetSpent uses only spending in budgeted categories, while
     * percentExpenditureOfBudget uses all spending in the period.
     */
    private int percentBudgetSpent;
    private int percentExpenditureOfBudget;
    private ExpenseDbHelper expenseDbHelper;
    private Period period;
    private int percentBudgetRemaining;
    private List<String> overBudgetCategories;
    private List<String> onTargetCategories;
    private List<String> highSpendCategories;
    private boolean isMoreAmountForThisWeek;
    private List<String> categoriesWithExpense;


    public SpendingSummary(Period period) {
        this.overBudgetCategories = new ArrayList<>();
        this.highSpendCategories = new ArrayList<>();
        this.onTargetCategories = new ArrayList<>();
        this.categoriesWithExpense = new ArrayList<>();

        expenses = new ArrayList<>();
        previousWeekExpenses = new ArrayList<>();
        expensesWithBudget = new ArrayList<>();
        budgets = new ArrayList<>();
        categoryExpensesMap = new HashMap<>();
        this.period = period;
        expenseDbHelper = new ExpenseDbHelper();
    }


    /**
     * Needs generateTotalBudget and generateExpensesWithBudget to have run. Example: budget 2000
     * and budgeted spending 500 give 25 spent and 75 remaining; spending 2500 gives 125 and -25.
     * With a total budget of 0 the division yields NaN or infinity, which the int cast turns into
     * 0 or Integer.MAX_VALUE.
     */
    private void generateBudgetSpendPercentages() {
        this.percentBudgetSpent = (int) ((totalBudgetExpenditure / totalBudget) * 100);
        this.percentBudgetRemaining = 100 - percentBudgetSpent;
    }

    /**
     * An expense whose amount fails to parse is skipped entirely, because the exception comes
     * before it is added to the total or grouped. The map is appended to, so this relies on
     * generate clearing it first.
     */
    private void generateDataFromExpenses() {
        double total = 0;
        for (ExpenseContent expense : expenses) {
            try {
                double expenseAmount = Double.parseDouble(expense.getAmount());
                total = total + expenseAmount;
                String category = expense.getCategory();
                List<ExpenseContent> expensesInCategory = null;
                if (categoryExpensesMap.containsKey(category)) {
                    expensesInCategory = categoryExpensesMap.get(category);
                }
                // either this category is not found (as key) in the map or expenses are null
                if (expensesInCategory == null) {
                    expensesInCategory = new ArrayList<>();
                }
                expensesInCategory.add(expense);

                categoryExpensesMap.put(category, expensesInCategory);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        totalExpenses = total;
    }

    /**
     * An expense is added once for every budget whose category matches it exactly
     * (case-sensitive), so two budgets with the same category count its expenses twice. Results
     * are appended to expensesWithBudget, which generate clears beforehand, and the budgeted total
     * is then recomputed from them.
     */
    private void generateExpensesWithBudget() {
        for (FinancialPlanSmartBudget budget : budgets) {
            String budgetCategory = budget.getCategory();
            for (ExpenseContent expense : expenses) {
                if (expense.getCategory().equals(budgetCategory)) {
                    expensesWithBudget.add(expense);
                }
            }
        }
        generateTotalBudgetExpenditure();
    }

    /**
     * A budget with an unparseable amount adds nothing to the total.
     */
    private void generateTotalBudget() {
        double total = 0;
        for (FinancialPlanSmartBudget budget : budgets) {
            try {
                double budgetAmount = Double.parseDouble(budget.getAmount());
                total = total + budgetAmount;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        totalBudget = total;
    }

    private void generateTotalBudgetExpenditure() {
        double total = 0;
        for (ExpenseContent expense : expensesWithBudget) {
            try {
                double expenseAmount = Double.parseDouble(expense.getAmount());
                total = total + expenseAmount;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        totalBudgetExpenditure = total;
    }
    /**
     * The lists are reset up front, but totals and percentages are recomputed only when a budget
     * list is found. Otherwise they keep the values from the previous call.
     */
    public void generate(Prefs prefs) {
        categoryExpensesMap.clear();
        expenses.clear();
        expensesWithBudget.clear();
        budgets.clear();
        overBudgetCategories.clear();
        highSpendCategories.clear();
        onTargetCategories.clear();
        categoriesWithExpense.clear();
        try {
            Date startDate = null;
            Date endDate = null;
            // Any period other than WEEKLY or YEARLY uses the current month.
            switch (period) {
                case WEEKLY:
                    startDate = AppUtils.getStartOfWeek();
                    endDate = AppUtils.getEndOfWeek();
                    break;
                case YEARLY:
                    startDate = AppUtils.getStartOfYear();
                    endDate = AppUtils.getEndOfYear();
                    break;
                default:
                    startDate = AppUtils.getStartOfMonth();
                    endDate = AppUtils.getEndOfMonth();
                    break;
            }

            expenses = expenseDbHelper.getAllDebitsBetween(startDate, endDate);
            // The previous week is used whatever the period. This query uses
            // getAllExpensesBetween, while the current period uses getAllDebitsBetween.
            previousWeekExpenses = expenseDbHelper.getAllExpensesBetween(
                    AppUtils.getStartOfPreviousWeek(),AppUtils.getEndOfPreviousWeek());

           // A null from either query ends generation with the lists still empty from the reset
           // above.
           if(expenses == null) return;
           if(previousWeekExpenses == null) return;

            List<ExpenseContent> tempExpenseContentList = new ArrayList<>();
            for(ExpenseContent expenseContent:expenses){
                // The match is case-insensitive. An expense with a null category throws here, and
                // the whole call then ends in the catch below.
                if(!expenseContent.getCategory().equalsIgnoreCase("transferred to self")){
                    tempExpenseContentList.add(expenseContent);
                }
            }

            List<ExpenseContent> tempPreviousWeekExpenses = new ArrayList<>();
            for(ExpenseContent expenseContent:previousWeekExpenses){
                if(!expenseContent.getCategory().equalsIgnoreCase("transferred to self")){
                    tempPreviousWeekExpenses.add(expenseContent);
                }
            }


            expenses = new ArrayList<>(tempExpenseContentList);
            previousWeekExpenses = new ArrayList<>(tempPreviousWeekExpenses);

            // Budgets come from the Prefs singleton; the prefs argument is used only for the
            // period conversion and by BudgetUtil.
            String budgetData = Prefs.getInstance().getBudgets(BudgetList.Type.USER);
            BudgetList budgetList = BudgetList.fromJson(budgetData);

            if (budgetList != null) {
                budgetList.convertToPeriod(period, prefs);
                BudgetUtil budgetUtil = new BudgetUtil(expenses, budgetList);
                budgetUtil.processSpending(period, prefs);

                List<String> overBudgetCategories = budgetUtil.getOverBudgetCategories();
                // A null or empty result leaves the cleared list in place, so this getter never
                // returns null after generate.
                if (overBudgetCategories != null && overBudgetCategories.size() > 0)
                    this.setOverBudgetCategories(overBudgetCategories);

                List<String> highSpendCategories = budgetUtil.getHighSpendCategories();
                if (highSpendCategories != null && highSpendCategories.size() > 0)
                    this.setHighSpendCategories(highSpendCategories);

                List<String> onTargetCategories = budgetUtil.getOnTargetCategories();
                if (onTargetCategories != null && onTargetCategories.size() > 0)
                    this.setOnTargetCategories(onTargetCategories);

                // Order matters below: the budget total and the budgeted spending must exist
                // before the percentages are derived.
                this.budgets = budgetList.getBudgets();

                this.setCategoriesWithExpense(ExpenseUtils.getCategories(expenses));

                generateDataFromExpenses();
                generateTotalBudget();
                generateExpensesWithBudget();
                generateBudgetSpendPercentages();
                generateExpenditurePercentageOfBudget();
            }
        } catch (Exception e) {
            e.getMessage();
            // Any failure is recorded to Crashlytics and swallowed, leaving the summary partly
            // updated.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    //get percentage difference from last week
    public double getPercentDiffToLastWeek(){
        // Compares the current period's total with last week's total, so generate must have run
        // first. 120 against 100 returns 20.0 and sets the flag true; 80 against 100 returns 20.0
        // with the flag false; equal totals set it true. When last week totals 0, it returns 0.0
        // but still sets the flag.
        double totalPreviousWeekExpense = 0.0;
        for (ExpenseContent expense : previousWeekExpenses) {
            try {
                double expenseAmount = Double.parseDouble(expense.getAmount());
                totalPreviousWeekExpense += expenseAmount;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        double deltaExpense = getTotalExpenses()-totalPreviousWeekExpense;

        if(deltaExpense<0){
            isMoreAmountForThisWeek = false;
            deltaExpense = Math.abs(deltaExpense);
        } else {
            isMoreAmountForThisWeek = true;
        }

        if(totalPreviousWeekExpense!=0){
            return (deltaExpense/totalPreviousWeekExpense)*100;
        }

        return 0.0;
    }

    /**
     * Setting the period regenerates immediately, so the getters never mix results from two
     * periods.
     */
    public void updatePeriod(Period period, Prefs prefs) {
        this.period = period;
        generate(prefs);
    }

    private void generateExpenditurePercentageOfBudget() {
        this.percentExpenditureOfBudget = (int) ((totalExpenses / totalBudget) * 100);
    }

    /**
     * Keeps the list reference returned by BudgetUtil, so the next generate clears that same list
     * object.
     */
    private void setHighSpendCategories(List<String> highSpendCategories) {
        this.highSpendCategories = highSpendCategories;
    }

    public void setOnTargetCategories(List<String> onTargetCategories) {
        this.onTargetCategories = onTargetCategories;
    }

    private void setOverBudgetCategories(List<String> overBudgetCategories) {
        this.overBudgetCategories = overBudgetCategories;
    }

    public List<String> getCategoriesWithExpense() {
        return categoriesWithExpense;
    }

    public Map<String, List<ExpenseContent>> getCategoryExpensesMap() {
        return categoryExpensesMap;
    }

    /**
     * A category that appears in more than one classification list is counted once per list.
     */
    public int getCountOfBudgetedCategoriesWithExpenditure() {
        return overBudgetCategories.size()
                + onTargetCategories.size()
                + highSpendCategories.size();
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

    public int getPercentBudgetRemaining() {
        return percentBudgetRemaining;
    }

    public int getPercentBudgetSpent() {
        return percentBudgetSpent;
    }

    public int getPercentExpenditureOfBudget() {
        return percentExpenditureOfBudget;
    }

    public Period getPeriod() {
        return period;
    }

    public double getTotalBudget() {
        return totalBudget;
    }

    public double getTotalBudgetExpenditure() {
        return totalBudgetExpenditure;
    }

    public double getTotalExpenses() {
        return totalExpenses;
    }

    /**
     * Reflects only the most recent getPercentDiffToLastWeek call, and is false until it has run.
     */
    public boolean isMoreAmountForThisWeek() {
        return isMoreAmountForThisWeek;
    }

    public void setCategoriesWithExpense(List<String> categoriesWithExpense) {
        this.categoriesWithExpense = categoriesWithExpense;
    }
}
