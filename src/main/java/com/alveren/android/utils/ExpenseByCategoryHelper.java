package com.alveren.android.utils;

import android.text.TextUtils;

import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Period;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Budget and spending figures for one category: its budget, its budget period, the factor that
 * scales a budget to another period, its transactions and their sum, and what the user usually
 * spends on it in a period. Periods are given either as keys ("weekly", "monthly", "yearly") or as
 * labels ("This Week", "This Month", "This Year").
 */
public class ExpenseByCategoryHelper {

    /** Typical spend per period key, then per category, until invalidateCacheMaps. */
    private static final Map<String, Map<String, Float>> typicalSpendCache = new HashMap<>();

    /**
     * The amount budgeted for the category, or -1 when no budget names it (an amount that is not
     * a number counts as 0).
     */
    public static float getCategoryBudgetedAmount(String category, List<FinancialPlanSmartBudget> budgets) {
        FinancialPlanSmartBudget budget = findBudget(category, budgets);
        if (budget == null) return -1f;
        try {
            return TextUtils.isEmpty(budget.getAmount()) ? 0f : Float.parseFloat(budget.getAmount());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * The base period key of the category's budget, or null when no budget names it.
     */
    public static String getBudgetPeriod(String category, List<FinancialPlanSmartBudget> budgets) {
        FinancialPlanSmartBudget budget = findBudget(category, budgets);
        return budget == null ? null : budget.getBasePeriod();
    }

    /**
     * The factor that turns an amount for basePeriod into one for period, from the stored period
     * conversion rates: 1 for the same period, 0 when either period is unknown or no rates are
     * stored.
     */
    public static double getPeriodMultiplier(String period, String basePeriod) {
        Period to = toPeriod(period);
        Period from = toPeriod(basePeriod);
        if (to == null || from == null) return 0;
        if (to == from) return 1;
        PeriodConversionRate rates = Prefs.getInstance().getPeriodConversionRateData();
        if (rates == null) return 0;
        return rates.getConversionFactor(from, to);
    }

    /**
     * The expenses of the given category (ignoring case), in their given order.
     */
    public static ArrayList<ExpenseContent> getCategoryTransactionList(String category, List<ExpenseContent> expenses) {
        return new ArrayList<>(ExpenseUtils.filterByCategory(expenses, category));
    }

    /**
     * The sum of the expenses' amounts; an amount that is not a number counts as 0.
     */
    public static float getCategorySum(List<ExpenseContent> expenses) {
        float sum = 0f;
        if (expenses == null) return sum;
        for (ExpenseContent expense : expenses) {
            sum += parseAmount(expense.getAmount());
        }
        return sum;
    }

    /**
     * Copies of the period groups that keep only the expenses at the given vendor, with their
     * totals recomputed. An expense's vendor is its business name, else its vendor name, compared
     * trimmed and ignoring case. The given groups are left as they are.
     */
    public static List<ExpenseCategory> removeExpenseContentNotRelatedToVendor(String vendorName, List<ExpenseCategory> categories) {
        List<ExpenseCategory> result = new ArrayList<>();
        if (categories == null) return result;
        String wanted = vendorName == null ? "" : vendorName.trim();
        for (ExpenseCategory category : categories) {
            List<ExpenseContent> kept = new ArrayList<>();
            double total = 0;
            if (category.getData() != null) {
                for (ExpenseContent expense : category.getData().getExpenses()) {
                    String name = expense.getBusinessName() != null ? expense.getBusinessName() : expense.getVendorName();
                    if (name != null && name.trim().equalsIgnoreCase(wanted)) {
                        kept.add(expense);
                        total += parseAmount(expense.getAmount());
                    }
                }
            }
            result.add(new ExpenseCategory(category.getCategory(), new ExpenseCategoryData(total, kept)));
        }
        return result;
    }

    /**
     * What the user usually spends on the category in one period: the category's debits before
     * the current period, averaged over the whole periods from the first of them up to the
     * current one. 0 when there are none. Kept until invalidateCacheMaps.
     */
    public static float getTypicalSpendAmount(String period, String category) {
        Period p = toPeriod(period);
        if (p == null || category == null) return 0f;
        Map<String, Float> byCategory = typicalSpendCache.get(p.getValue());
        if (byCategory == null) {
            byCategory = new HashMap<>();
            typicalSpendCache.put(p.getValue(), byCategory);
        }
        Float cached = byCategory.get(category);
        if (cached != null) return cached;

        Calendar periodStart = startOfPeriod(Calendar.getInstance(), p);
        List<ExpenseContent> past = ExpenseDbHelper.getInstance().getAllCategoryDebitsBetween(
                new Date(0), new Date(periodStart.getTimeInMillis() - 1), category);
        float typical = 0f;
        Date first = null;
        for (ExpenseContent expense : past) {
            Date date = expense.getTransactionConvertedDate();
            if (date != null && (first == null || date.before(first))) first = date;
        }
        if (first != null) {
            Calendar cursor = Calendar.getInstance();
            cursor.setTime(first);
            cursor = startOfPeriod(cursor, p);
            int periods = 0;
            while (cursor.before(periodStart)) {
                periods++;
                cursor.add(field(p), 1);
            }
            typical = getCategorySum(past) / Math.max(periods, 1);
        }
        byCategory.put(category, typical);
        return typical;
    }

    /**
     * Drops the cached typical spends, so the next call recomputes them.
     */
    public static void invalidateCacheMaps() {
        typicalSpendCache.clear();
    }

    private static FinancialPlanSmartBudget findBudget(String category, List<FinancialPlanSmartBudget> budgets) {
        if (category == null || budgets == null) return null;
        for (FinancialPlanSmartBudget budget : budgets) {
            if (category.equalsIgnoreCase(budget.getCategory())) return budget;
        }
        return null;
    }

    private static Period toPeriod(String period) {
        if (period == null) return null;
        switch (period) {
            case "This Week":
                return Period.WEEKLY;
            case "This Month":
                return Period.MONTHLY;
            case "This Year":
                return Period.YEARLY;
            default:
                return Period.fromValue(period);
        }
    }

    private static int field(Period period) {
        return period == Period.WEEKLY ? Calendar.WEEK_OF_YEAR
                : period == Period.MONTHLY ? Calendar.MONTH : Calendar.YEAR;
    }

    private static Calendar startOfPeriod(Calendar calendar, Period period) {
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        if (period == Period.WEEKLY) {
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        } else if (period == Period.MONTHLY) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            start.set(Calendar.DAY_OF_YEAR, 1);
        }
        return start;
    }

    private static float parseAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return 0f;
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
