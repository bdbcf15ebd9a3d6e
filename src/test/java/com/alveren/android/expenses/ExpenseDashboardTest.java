/*
 * Tests the expense dashboard with Food budgeted at 60,000 and two Food spends of 12,500 and
 * 2,000. The Food row must show 14,500 spent and 45,500 left. The test then walks from Food to its
 * vendor history, checks the vendors are ordered by amount, and opens the first vendor. After the
 * screen is recreated, that vendor's screen must still show the same name and amount. periods
 * collects the laid-out period fragments, and monthlyFoodRow picks the Food row whose budget is
 * 60,000 from among them.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.expenses.ExpensePeriodFragment;
import com.alveren.testing.Ui;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The expense dashboard: each category's spending against its budget for the period; a
 * category's history by vendor, and what was spent at one vendor.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExpenseDashboardTest {
    /**
     * Fresh per test; the seeded budgets and transactions go into its store.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Recurses into every fragment's child manager, including those of fragments already
     * collected, and only keeps period fragments that have a view.
     */
    private static void periods(FragmentManager fm, List<ExpensePeriodFragment> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ExpensePeriodFragment && f.getView() != null) out.add((ExpensePeriodFragment) f);
            periods(f.getChildFragmentManager(), out);
        }
    }

    /**
     * Strips everything but digits, commas and dots, then a trailing run of zero decimals. So
     * "60,000.00" becomes "60,000", while "45,500.50" stays as it is.
     */
    private static String digits(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().replaceAll("[^0-9,.]", "").replaceAll("\\.0+$", "");
    }

    /** The Food row whose budget is the monthly 60,000, if shown. */
    private static View monthlyFoodRow(BaseToolbarNavigationActivity main) {
        // The matching row can sit in any collected period fragment; requiring the 60,000 budget
        // as well as the name picks the monthly Food row.
        List<ExpensePeriodFragment> found = new ArrayList<>();
        periods(main.getSupportFragmentManager(), found);
        for (ExpensePeriodFragment p : found) {
            RecyclerView list = p.getView().findViewById(R.id.rv_budget_home);
            if (list == null) continue;
            // An exact 1080×6000 measure and layout attaches enough rows to scan; lists without
            // the budget view are skipped.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView name = row.findViewById(R.id.tv_item_budget_cat_name);
                if (name != null && "Food".equals(name.getText().toString()) && "60,000".equals(digits(row, R.id.tv_item_budget_amount))) return row;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCategoryShowsWhatWasSpentAndWhatIsLeftOfItsBudget() throws Exception {
        DashboardSpendingSummaryTest.categoryBudgets(backend, "Food", "60000", "Transport", "30000");
        TransactionDetailTest.transaction(backend, "31", "SPAR", "12500", "Food");
        TransactionDetailTest.transaction(backend, "32", "SHOPRITE", "2000", "Food");
        TransactionDetailTest.transaction(backend, "33", "BOLT", "4000", "Transport");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // All three seeded transactions must be stored before the dashboard opens.
        TestHost.await(() -> SmsTrackingTest.stored().size() == 3);

        main.openExpenseDashboard();
        TestHost.await(() -> monthlyFoodRow(main) != null);
        View food = monthlyFoodRow(main);
        // Food's spends: 12,500 + 2,000 = 14,500.
        assertEquals("14,500", digits(food, R.id.tv_item_budget_spent_amount));
        // Left of the budget: 60,000 − 14,500 = 45,500.
        assertEquals("45,500", digits(food, R.id.tv_item_budget_amount_left));

        // Food's own screen, then its history by vendor (largest first), then one vendor's spending.
        food.performClick();
        ExpenseByCategoryFragment byCategory = Ui.await(main, ExpenseByCategoryFragment.class);
        // The see-all button becomes visible only once the category screen has loaded, so the test
        // waits before clicking it.
        TestHost.await(() -> byCategory.tvBtnSeeAllVendors.getVisibility() == View.VISIBLE);
        byCategory.tvBtnSeeAllVendors.performClick();
        ExpenseHistoryByCategoryFragment history = Ui.await(main, ExpenseHistoryByCategoryFragment.class);
        RecyclerView vendors = history.getView().findViewById(R.id.rv_vendors_in_category);
        // Food's two vendors must both be listed before the rows are read.
        TestHost.await(() -> vendors.getAdapter() != null && vendors.getAdapter().getItemCount() == 2);
        Ui.layout(vendors);
        // The 12,500 vendor comes first and the 2,000 one second. Names are expected in a
        // different letter case from the seeded ones.
        assertEquals("Spar", text(vendors.getChildAt(0), R.id.trends_category_name));
        assertEquals("Shoprite", text(vendors.getChildAt(1), R.id.trends_category_name));
        vendors.getChildAt(0).performClick();
        VendorExpenseHistoryFragment spar = Ui.await(main, VendorExpenseHistoryFragment.class);
        // The first row opens that vendor's screen, which must show its 12,500.
        TestHost.await(() -> text(spar.getView(), R.id.tv_detail_amount).contains("12,500"));

        // the phone turns: the vendor's screen is made anew and still shows the vendor and what was spent there
        String name = text(spar.getView(), R.id.tv_detail_name);
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        // Waits for a resumed main screen to exist before findFirst().get() is called, which would
        // fail on an empty result.
        TestHost.await(() -> ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .anyMatch(a -> a instanceof BaseToolbarNavigationActivity));
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // requireView fails at once if the restored vendor screen has no view.
        View sparAgain = Ui.await(turned, VendorExpenseHistoryFragment.class).requireView();
        assertEquals(name, text(sparAgain, R.id.tv_detail_name));
        TestHost.await(() -> text(sparAgain, R.id.tv_detail_amount).contains("12,500"));
    }
}
