/*
 * Wraps the list of budget entries that Gson parses from JSON under the budgets key, and converts
 * the whole list to another period in one call, with each entry recomputing its own amount.
 */
package com.alveren.core.comms.data.budgets;

import androidx.annotation.NonNull;

import com.alveren.core.utils.Period;
import com.alveren.core.utils.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class BudgetList {

    /**
     * toString returns the lowercase value, so USER prints as user.
     */
    public enum Type {
        USER("user"), SMART("smart");
        public String value;

        Type(String val) {
            value = val;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }

    private List<FinancialPlanSmartBudget> budgets;

    public BudgetList(List<FinancialPlanSmartBudget> budgets) {
        this.budgets = budgets;
    }

    /**
     * Returns null instead of throwing when Gson rejects the JSON syntax, so callers must check
     * for null.
     */
    public static BudgetList fromJson(@NonNull String json) {
        BudgetList budgetList;
        Gson gson = new Gson();
        try {
            budgetList = gson.fromJson(json, BudgetList.class);
        } catch (JsonSyntaxException ex) {
            budgetList = null;
        }
        return budgetList;
    }

    /**
     * Converts each entry in place. When the JSON has no list, the field stays null and this does
     * nothing.
     */
    public void convertToPeriod(Period toPeriod, Prefs prefs) {
        if (budgets == null)
            return;
        for (FinancialPlanSmartBudget budget : budgets)
            budget.convertToPeriod(toPeriod, prefs);
    }

    public List<FinancialPlanSmartBudget> getBudgets() {
        // Returns the stored list itself, so callers' changes alter this object. Only a null list
        // is replaced, by a new empty list that is not kept.
        return budgets == null ? new ArrayList<>() : budgets;
    }

    public void setBudgets(ArrayList<FinancialPlanSmartBudget> budgets) {
        this.budgets = budgets;
    }


}
