/*
 * Collects the adapter's constructor inputs: the Builder takes context, host fragment and settings
 * fragment in its constructor, chained setters fill the optional listeners, period and mode, and
 * build copies the builder's values into a params object that exposes them only through getters.
 */
package com.alveren.android.budget;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class BudgetByCategoryAdapterParams {
    private Fragment fragment;
    private BudgetCategoryDialog.CategoryListListener listListener;
    private boolean isSmartBudget;
    private Context context;
    private BudgetByCategoryAdapter.BudgetTotalSumListener totalSumListener;
    private String period;
    private BudgetSettingsFragment budgetSettingsFragment;

    private BudgetByCategoryAdapterParams(Builder builder) {
        context = builder.context;
        this.fragment = builder.fragment;
        isSmartBudget = builder.isSmartBudget;
        this.listListener = builder.listListener;
        period = builder.period;
        totalSumListener = builder.totalSumListener;
        budgetSettingsFragment = builder.budgetSettingsFragment;
    }

    public BudgetSettingsFragment getBudgetSettingsFragment() {
        return budgetSettingsFragment;
    }

    public Context getContext() {
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public BudgetCategoryDialog.CategoryListListener getListListener() {
        return listListener;
    }

    public String getPeriod() {
        return period;
    }

    public BudgetByCategoryAdapter.BudgetTotalSumListener getTotalSumListener() {
        return totalSumListener;
    }

    public boolean isSmartBudget() {
        return isSmartBudget;
    }


    public static class Builder {
        private Fragment fragment;
        private BudgetCategoryDialog.CategoryListListener
                listListener;
        private boolean isSmartBudget;
        private Context context;
        private BudgetByCategoryAdapter.BudgetTotalSumListener totalSumListener;
        /**
         * Defaults to "monthly"; smart mode defaults to false and both listeners to null unless
         * set.
         */
        private String period = "monthly";

        private BudgetSettingsFragment budgetSettingsFragment;

        /**
         * The settings fragment supplies the recycler the adapter uses to move focus between rows.
         */
        public Builder(Context context, Fragment fragment, BudgetSettingsFragment budgetSettingsFragment) {
            this.context = context;
            this.fragment = fragment;
            this.budgetSettingsFragment = budgetSettingsFragment;
        }

        /**
         * Each call makes a new params object from the builder's current values, so later setter
         * calls do not change objects already built.
         */
        public BudgetByCategoryAdapterParams build() {
            return new BudgetByCategoryAdapterParams(this);
        }

        /**
         * The listener is passed on to the category dialog opened from the header row.
         */
        public Builder setListListener(BudgetCategoryDialog.CategoryListListener listListener) {
            this.listListener = listListener;
            return this;
        }

        public Builder setPeriod(String period) {
            this.period = period;
            return this;
        }

        public Builder setSmartBudget(boolean smartBudget) {
            isSmartBudget = smartBudget;
            return this;
        }

        /**
         * The adapter calls this listener on every bind, edit and deletion without a null check,
         * so it must be set before the adapter binds rows.
         */
        public Builder setTotalSumListener(BudgetByCategoryAdapter.BudgetTotalSumListener totalSumListener) {
            this.totalSumListener = totalSumListener;
            return this;
        }
    }
}
