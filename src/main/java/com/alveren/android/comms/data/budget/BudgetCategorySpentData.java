/*
 * Holds budget and spending figures for one category across three time frames, each chosen by the
 * string key "weekly", "monthly" or "yearly" passed to every getter and setter. The allocated
 * budget, amount spent and spent percent methods treat any key other than "weekly" or "monthly" as
 * yearly. The expense list methods recognise only the three exact keys and return null or 0, or
 * store nothing, for any other key. The spent percent is stored independently of the budget and
 * amount, and nothing here derives it from them.
 */
package com.alveren.android.comms.data.budget;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.core.models.expenses.ExpenseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class that encapsulates details on how much has been spent on each category and expenses
 * incurred on that category.
 */
public class BudgetCategorySpentData {

  /**
   * Sole key used by equals; TextUtils.equals treats two null categories as equal.
   */
  private String category;

  private int categoryIcon;

  /**
   * Provides the ordering of display for this category
   */
  private int order = 1;

  private double weeklyAllocatedBudget = 0;

  private double monthlyAllocatedBudget = 0;

  private double yearlyAllocatedBudget = 0;

  private float amountSpentThisWeek = 0;

  private float amountSpentThisMonth = 0;

  private float amountSpentThisYear = 0;

  private int thisWeekSpentPercent = 0;

  private int thisMonthSpentPercent = 0;

  private int thisYearSpentPercent = 0;

  /**
   * Lists start empty, so getNumTransactions works before any setExpenses call; setExpenses swaps
   * a null argument for a new empty list, so these fields stay non-null.
   */
  private List<ExpenseContent> weekExpenses = new ArrayList<>();

  private List<ExpenseContent> monthExpenses = new ArrayList<>();

  private List<ExpenseContent> yearExpenses = new ArrayList<>();

  @Override
  public boolean equals(Object obj) {

    // Only the category name is compared, so two instances for the same category with different
    // figures are equal.
    return (
        obj instanceof BudgetCategorySpentData &&
        TextUtils.equals(
            category,
            ((BudgetCategorySpentData) obj).category
        )
    );
  }

  /**
   * Any key other than "weekly" or "monthly", including "yearly" or a misspelled key, returns the
   * yearly budget.
   */
  public double getAllocatedBudget(@NonNull String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        return weeklyAllocatedBudget;
      case "monthly":
        return monthlyAllocatedBudget;
      default:
        return yearlyAllocatedBudget;
    }
  }

  public float getAmountSpent(@NonNull String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        return amountSpentThisWeek;
      case "monthly":
        return amountSpentThisMonth;
      default:
        return amountSpentThisYear;
    }
  }

  public String getCategory() {
    return category;
  }

  public int getCategoryIcon() {
    return categoryIcon;
  }

  /**
   * Unlike the budget getters, an unrecognised key returns null rather than falling back to
   * yearly. A null key throws NullPointerException, as any switch on a null string does.
   */
  public List<ExpenseContent>getExpenses(String timeFrame) {

    switch (timeFrame) {
      case "weekly":
        return weekExpenses;
      case "monthly":
        return monthExpenses;
      case "yearly":
        return yearExpenses;
      default:
        return null;
    }
  }

  /**
   * Counts the stored list for the frame; an unrecognised key gives 0.
   */
  public int getNumTransactions(String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        return weekExpenses.size();
      case "monthly":
        return monthExpenses.size();
      case "yearly":
        return yearExpenses.size();
      default:
        return 0;
    }
  }

  public int getOrder() {
    return order;
  }

  public int getSpentPercent(@NonNull String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        return thisWeekSpentPercent;
      case "monthly":
        return thisMonthSpentPercent;
      default:
        return thisYearSpentPercent;
    }
  }

  /**
   * An unrecognised key writes the yearly budget.
   */
  public void setAllocatedBudget(double allocatedBudget, @NonNull String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        weeklyAllocatedBudget = allocatedBudget;
        break;
      case "monthly":
        monthlyAllocatedBudget = allocatedBudget;
        break;
      default:
        yearlyAllocatedBudget = allocatedBudget;
        break;
    }
  }

  public void setAmountSpent(float amountSpent, @NonNull String timeFrame) {
    switch (timeFrame) {
      case "weekly":
        amountSpentThisWeek = amountSpent;
        break;
      case "monthly":
        amountSpentThisMonth = amountSpent;
        break;
      default:
        amountSpentThisYear = amountSpent;
        break;
    }
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public void setCategoryIcon(int categoryIcon) {
    this.categoryIcon = categoryIcon;
  }

  /**
   * The given list is stored by reference, so later changes the caller makes to it show up here;
   * an unrecognised key matches no case and nothing is stored.
   */
  public void setExpenses(List<ExpenseContent> expenses, String timeFrame) {

    switch (timeFrame) {
      case "weekly":
        weekExpenses = null == expenses ? new ArrayList<>() : expenses;
        break;
      case "monthly":
        monthExpenses = null == expenses ? new ArrayList<>() : expenses;
        break;
      case "yearly":
        yearExpenses = null == expenses ? new ArrayList<>() : expenses;
        break;
    }
  }

  /**
   * Adds to the current order instead of replacing it: starting from 1, calling setOrder(2) twice
   * leaves order at 5.
   */
  public void setOrder(int amount) {
    order += amount;
  }

  /**
   * An unrecognised span type writes the yearly percent.
   */
  public void setSpentPercent(int spentPercent, @NonNull String spanType) {
    switch (spanType) {
      case "weekly":
        thisWeekSpentPercent = spentPercent;
        break;
      case "monthly":
        thisMonthSpentPercent = spentPercent;
        break;
      default:
        thisYearSpentPercent = spentPercent;
        break;
    }
  }

  @NonNull
  @Override
  public String toString() {
    // Reports only the monthly figures.
    return
          "category: " + category + "\n" +
          "allocatedBudget: " + monthlyAllocatedBudget + "\n" +
          "amountSpent: " + amountSpentThisMonth + "\n" +
          "spendPercent: "+ thisMonthSpentPercent;
  }
}
