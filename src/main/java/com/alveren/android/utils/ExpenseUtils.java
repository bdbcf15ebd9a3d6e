package com.alveren.android.utils;

import com.alveren.core.models.expenses.ExpenseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list operations on expenses used by the spending summary and the budget checks.
 */
public class ExpenseUtils {

    /**
     * The expenses whose category equals the given one, ignoring case, in their given order.
     */
    public static List<ExpenseContent> filterByCategory(List<ExpenseContent> expenses, String category) {
        List<ExpenseContent> filtered = new ArrayList<>();
        if (expenses == null || category == null) return filtered;
        for (ExpenseContent expense : expenses) {
            if (category.equalsIgnoreCase(expense.getCategory())) filtered.add(expense);
        }
        return filtered;
    }

    /**
     * Each category that the expenses have, once, in order of first appearance.
     */
    public static List<String> getCategories(List<ExpenseContent> expenses) {
        List<String> categories = new ArrayList<>();
        if (expenses == null) return categories;
        for (ExpenseContent expense : expenses) {
            String category = expense.getCategory();
            if (category != null && !categories.contains(category)) categories.add(category);
        }
        return categories;
    }
}
