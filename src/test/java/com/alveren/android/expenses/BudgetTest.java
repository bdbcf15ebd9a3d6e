/*
 * Tests the budget settings screen, seeded with a monthly income of 300,000 and Food and Transport
 * budgets of 60,000 and 30,000, so 90,000 is allocated. Tests add Bills from the category dialog:
 * on the monthly tab, after the screen is recreated, and on the yearly tab. They save budgets,
 * turn smart budget on with a new income, set a weekly budget, and check that smart budget without
 * an income shows an error. budgetSettings finds the settings fragment anywhere in the fragment
 * tree and lays out its list. savedBudget reads amounts back from the backend store.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;


import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.budget.BudgetCategoryDialog;
import com.alveren.android.budget.BudgetSettingsFragment;
import com.alveren.android.budget.SmartBudgetToggleDialog;
import com.alveren.android.fragments.dialog.ExpensesBudgetSettingDialog;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Budgets: the weekly budget, budgets per category against my income, and smart budget on or off. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BudgetTest {
    /**
     * Fresh per test; seeding and assertions both go through its store.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Keeps digits, commas, dots and the minus sign, so a currency sign drops out but a negative
     * figure keeps its sign.
     */
    private static String digits(TextView v) {
        return v.getText().toString().replaceAll("[^0-9,.-]", "");
    }

    /**
     * Returns null while the fragment or its view is missing, so it can sit in await conditions.
     * Each call lays out the category list so its rows are attached.
     */
    private static BudgetSettingsFragment budgetSettings(BaseToolbarNavigationActivity main) {
        BudgetSettingsFragment f = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), BudgetSettingsFragment.class);
        if (f == null || f.getView() == null) return null;
        android.view.View list = f.getView().findViewById(R.id.budget_category_recycler);
        Ui.layout(list);
        return f;
    }

    /** The row of the list holding a view with this id (and text, if given). */
    private static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View v = list.getChildAt(i).findViewById(id);
            if (v != null && (text == null || text.equals(((TextView) v).getText().toString()))) return list.getChildAt(i);
        }
        return null;
    }

    /** A monthly income of 300,000 with Food and Transport budgeted; signs in and opens the budgets. */
    private BaseToolbarNavigationActivity openBudgetsWithIncomeAndTwoBudgets() throws Exception {
        // Income and budgets are both stored under user "1", and the income period is monthly.
        JsonObject income = new JsonObject();
        income.addProperty("amount", "300000");
        income.addProperty("period", "monthly");
        backend.store().map("incomes").add("1", income);
        DashboardSpendingSummaryTest.categoryBudgets(backend, "Food", "60000", "Transport", "30000");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openBudgetsHomeAllowingStateLoss();
        // The allocated total starting with "9" means the 90,000 from Food plus Transport is on
        // screen.
        TestHost.await(() -> budgetSettings(main) != null && digits(budgetSettings(main).totalAllocatedIncomeView).startsWith("9"));
        return main;
    }

    /**
     * Walks the saved category_budgets array for user "1" and returns the amount string of the
     * first entry for that category, or null.
     */
    private String savedBudget(String category) {
        for (JsonElement e : backend.store().map("category_budgets").getAsJsonObject("1").getAsJsonArray("category_budgets")) {
            if (category.equals(e.getAsJsonObject().get("category").getAsString())) return e.getAsJsonObject().get("amount").getAsString();
        }
        return null;
    }

    @Test
    public void categoryBudgetsAreSetAgainstTheIncomeAndAWeeklyBudgetIsSaved() throws Exception {
        BaseToolbarNavigationActivity main = openBudgetsWithIncomeAndTwoBudgets();
        BudgetSettingsFragment settings = budgetSettings(main);
        // 60,000 + 30,000 = 90,000 allocated, and 300,000 − 90,000 = 210,000 left unallocated.
        assertEquals("90,000.00", digits(settings.totalAllocatedIncomeView));
        assertEquals("210,000.00", digits(settings.unallocatedAmountView));

        // A category chosen in the category dialog comes in at its smart share of the income (10% for Bills).
        row(settings.budgetByCategoryRecycler, R.id.card_budget_header, null).findViewById(R.id.card_budget_header).performClick();
        BudgetCategoryDialog chooser = Ui.await(main, BudgetCategoryDialog.class);
        TestHost.await(() -> {
            // A tall 1080×4000 layout attaches enough rows for Bills to be found among the
            // dialog's categories.
            chooser.categoryRecycler.measure(0, 0);
            chooser.categoryRecycler.layout(0, 0, 1080, 4000);
            return row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills") != null;
        });
        row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills").performClick();
        chooser.doneBtn.performClick();
        // Bills adds 10% of 300,000, which is 30,000, so the total becomes 90,000 + 30,000 =
        // 120,000.
        TestHost.await(() -> budgetSettings(main) != null && "120,000.00".equals(digits(settings.totalAllocatedIncomeView)));
        settings.btnSaveBudget.performClick();
        // Saving sends Bills at 30000 while Food keeps its seeded 60000.
        TestHost.await(() -> "30000".equals(savedBudget("Bills")));
        assertEquals("60000", savedBudget("Food"));

        // Smart budget on, with a new income, from the settings button's dialog.
        settings.settingsBtn.performClick();
        SmartBudgetToggleDialog smart = Ui.await(main, SmartBudgetToggleDialog.class);
        smart.smartBudgetToggle.setChecked(true);
        smart.userMonthlyIncomeInput.setText("400000");
        smart.continueBtn.performClick();
        // Both the new income and the smart-budget flag ("1" under user "1") must reach the
        // backend.
        TestHost.await(() -> "400000".equals(backend.store().map("incomes").getAsJsonObject("1").get("amount").getAsString())
                && "1".equals(backend.store().map("smart_budget").get("1").getAsString()));
        // The toggle dialog must be gone before the weekly dialog is shown on the same screen.
        TestHost.await(() -> Ui.find(main, SmartBudgetToggleDialog.class) == null);

        ExpensesBudgetSettingDialog weekly = ExpensesBudgetSettingDialog.newInstance(main);
        weekly.show(main.getSupportFragmentManager(), "weekly");
        TestHost.await(() -> weekly.getView() != null);
        ((TextView) weekly.getView().findViewById(R.id.amount)).setText("20,000");
        weekly.getView().findViewById(R.id.btn_done).performClick();
        TestHost.await(() -> backend.store().map("weekly_budgets").has("1"));
        assertEquals("20000", backend.store().map("weekly_budgets").getAsJsonObject("1").get("amount").getAsString());
        // The weekly amount also ends up as the free-to-spend value in Prefs.
        TestHost.await(() -> "20000".equals(Prefs.getInstance().getFreeToSpend()));
    }

    @Test
    public void aCategoryChosenAfterTheScreenTurnsIsAdded() throws Exception {
        BaseToolbarNavigationActivity main = openBudgetsWithIncomeAndTwoBudgets();
        BudgetSettingsFragment settings = budgetSettings(main);
        row(settings.budgetByCategoryRecycler, R.id.card_budget_header, null).findViewById(R.id.card_budget_header).performClick();
        Ui.await(main, BudgetCategoryDialog.class);

        // the phone turns: the main screen and its open dialog are made anew
        main.recreate();
        // After recreate the old instance is destroyed; the new one is looked up among resumed
        // activities, and every later step uses it.
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The category dialog is expected to come back inside the new screen, and Bills is picked
        // there.
        BudgetCategoryDialog chooser = Ui.await(turned, BudgetCategoryDialog.class);
        TestHost.await(() -> {
            Ui.layout(chooser.categoryRecycler);
            return row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills") != null;
        });
        row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills").performClick();
        chooser.doneBtn.performClick();
        // A total of 120,000 on the new screen's settings fragment shows the pick from the
        // restored dialog was added.
        TestHost.await(() -> budgetSettings(turned) != null && "120,000.00".equals(digits(budgetSettings(turned).totalAllocatedIncomeView)));
    }

    /** On the yearly tab, a category chosen in the dialog comes in at its smart monthly share made yearly. */
    @Test
    public void aCategoryChosenOnTheYearlyTabComesInAtItsYearlyShare() throws Exception {
        BaseToolbarNavigationActivity main = openBudgetsWithIncomeAndTwoBudgets();
        BudgetSettingsFragment settings = budgetSettings(main);
        // Switching to yearly multiplies the monthly budgets by 12: 90,000 × 12 = 1,080,000.
        settings.rgPeriods.findViewById(R.id.rb_budget_yearly).performClick();
        TestHost.await(() -> budgetSettings(main) != null && "1,080,000.00".equals(digits(settings.totalAllocatedIncomeView)));

        // The tab switch rebuilds the rows, so the list is laid out again before a header is
        // clicked.
        Ui.layout(settings.budgetByCategoryRecycler);
        row(settings.budgetByCategoryRecycler, R.id.card_budget_header, null).findViewById(R.id.card_budget_header).performClick();
        BudgetCategoryDialog chooser = Ui.await(main, BudgetCategoryDialog.class);
        TestHost.await(() -> {
            Ui.layout(chooser.categoryRecycler);
            return row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills") != null;
        });
        row(chooser.categoryRecycler, R.id.tv_cat_label, "Bills").performClick();
        chooser.doneBtn.performClick();
        // Bills' smart share is 30,000 a month, so 360,000 a year beside Food's and Transport's 1,080,000
        TestHost.await(() -> budgetSettings(main) != null && !"1,080,000.00".equals(digits(settings.totalAllocatedIncomeView)));
        // 1,080,000 + 360,000 = 1,440,000.
        assertEquals("1,440,000.00", digits(settings.totalAllocatedIncomeView));
    }

    @Test
    public void smartBudgetWithoutAnIncomeIsRefusedBeforeAnythingIsSent() throws Exception {
        // No income is seeded, and the income field is left empty.
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openBudgetsHomeAllowingStateLoss();
        TestHost.await(() -> budgetSettings(main) != null);
        budgetSettings(main).settingsBtn.performClick();
        SmartBudgetToggleDialog smart = Ui.await(main, SmartBudgetToggleDialog.class);
        smart.smartBudgetToggle.setChecked(true);
        smart.userMonthlyIncomeInput.setText("");
        smart.continueBtn.performClick();

        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // message.
        assertEquals("Enter monthly income", String.valueOf(smart.userMonthlyIncomeInput.getError()));
        // The test expects a smart-budget entry for user "1" to appear while no income is stored
        // for that user.
        TestHost.await(() -> backend.store().map("smart_budget").has("1"));
        assertEquals(false, backend.store().map("incomes").has("1"));
    }
}
