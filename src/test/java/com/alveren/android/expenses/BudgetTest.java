package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.budget.BudgetSettingsFragment;
import com.alveren.android.fragments.dialog.ExpensesBudgetSettingDialog;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Job 9: budgets: the weekly budget, and budgets per category against my income. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BudgetTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private static String digits(TextView v) {
        return v.getText().toString().replaceAll("[^0-9,.-]", "");
    }

    private static BudgetSettingsFragment budgetSettings(BaseToolbarNavigationActivity main) {
        BudgetSettingsFragment f = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), BudgetSettingsFragment.class);
        if (f == null || f.getView() == null) return null;
        android.view.View list = f.getView().findViewById(R.id.budget_category_recycler);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return f;
    }

    @Test
    public void categoryBudgetsAreSetAgainstTheIncomeAndAWeeklyBudgetIsSaved() throws Exception {
        JsonObject income = new JsonObject();
        income.addProperty("amount", "300000");
        income.addProperty("period", "monthly");
        backend.store().map("incomes").add("1", income);
        DashboardSpendingSummaryTest.categoryBudgets(backend, "Food", "60000", "Transport", "30000");
        BaseToolbarNavigationActivity main = MainScreen.signIn();

        main.openBudgetsHomeAllowingStateLoss();
        TestHost.await(() -> budgetSettings(main) != null && digits(budgetSettings(main).totalAllocatedIncomeView).startsWith("9"));
        BudgetSettingsFragment settings = budgetSettings(main);
        assertEquals("90,000.00", digits(settings.totalAllocatedIncomeView));
        assertEquals("210,000.00", digits(settings.unallocatedAmountView));

        ExpensesBudgetSettingDialog weekly = ExpensesBudgetSettingDialog.newInstance(main);
        weekly.show(main.getSupportFragmentManager(), "weekly");
        TestHost.await(() -> weekly.getView() != null);
        ((TextView) weekly.getView().findViewById(R.id.amount)).setText("20,000");
        weekly.getView().findViewById(R.id.btn_done).performClick();
        TestHost.await(() -> backend.store().map("weekly_budgets").has("1"));
        assertEquals("20000", backend.store().map("weekly_budgets").getAsJsonObject("1").get("amount").getAsString());
        TestHost.await(() -> "20000".equals(Prefs.getInstance().getFreeToSpend()));
    }
}
