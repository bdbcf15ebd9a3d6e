/*
 * Tests the trends screens over transactions seeded on the fake backend. It covers the history's
 * total and category count, drilling into a category and on to the vendor's list, switching to the
 * week, counting a transaction at midnight on the 1st in its month, sharing the trend graph, and
 * keeping the vendor list across activity recreation. Each test seeds exactly two transactions and
 * calls openTrendsHistoryOfTwoTransactions to sign in, pull them to the device and open the
 * history. It then polls with TestHost.await until the asynchronously loaded views show the
 * expected figures. The text, shows and row helpers read view text without failing when a screen
 * is not built yet.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.trends.MonthContainerFragment;
import com.alveren.android.trends.PeriodTransactionsOverviewFragment;
import com.alveren.android.trends.TrendFragment;
import com.alveren.android.trends.TrendsCategoryFragment;
import com.alveren.android.trends.TrendsExpensesFragment;
import com.alveren.android.vendor.VendorListContainerFragment;
import com.alveren.android.vendor.VendorListHomeFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.fakes.RoboMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/**
 * Spending trends: the period's total and its categories, one category drilled into (and its
 * vendor's list), and the period's graph shared.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TrendsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private static String text(View root, int id) {
        // A missing root or view gives "" rather than an exception, so polling conditions simply
        // come out false until the screen exists; the id must name a TextView because of the cast.
        View v = root == null ? null : root.findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Whether a screen of this type shows the text in the view with this id. */
    private static boolean shows(androidx.fragment.app.FragmentManager fm, Class<?> type, int id, String total) {
        // Walks the manager's fragments depth first, because the target screen can sit nested
        // inside container fragments. The match uses contains, so currency signs and other
        // surrounding text do not matter.
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && text(f.getView(), id).contains(total)) return true;
            // Child managers are searched only on added fragments, because getChildFragmentManager
            // throws on a fragment that is not attached.
            if (f.isAdded() && shows(f.getChildFragmentManager(), type, id, total)) return true;
        }
        return false;
    }

    static View row(RecyclerView list, String name) {
        // The list is laid out first so its rows exist as child views; the first drawn row whose
        // category name equals the argument is returned, or null.
        Ui.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.trends_category_name))) return list.getChildAt(i);
        }
        return null;
    }

    /** Signs in, takes in the two transactions on the server and opens the trends history. */
    private static BaseToolbarNavigationActivity openTrendsHistoryOfTwoTransactions() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // Waiting for exactly two stored rows is why every test seeds two transactions on the
        // server before calling this.
        TestHost.await(() -> SmsTrackingTest.stored().size() == 2);
        main.openTrendsHistoricalHome();
        return main;
    }

    @Test
    public void theExpenseTrendShowsThePeriodsTotalAndCategories() throws Exception {
        // 12,500 plus 4,000 gives the 16,500 total awaited below, spread over two categories.
        TransactionDetailTest.transaction(backend, "41", "SPAR", "12500", "Food");
        TransactionDetailTest.transaction(backend, "42", "BOLT", "4000", "Transport");
        // another category's debit under the same business name stays off SPAR's vendor list
        TransactionDetailTest.onServer(backend, "42").addProperty("business_name", "SPAR");
        BaseToolbarNavigationActivity main = openTrendsHistoryOfTwoTransactions();
        TestHost.await(() -> {
            TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
            // binding stays null until the fragment's view exists, so it is checked before the
            // total is read.
            return trends != null && trends.binding != null && trends.binding.totalAmount.getText().toString().contains("16,500");
        });
        TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
        // The categories text only needs to contain "2", one for each seeded category.
        assertTrue(trends.binding.textSpentCategories.getText().toString().contains("2"));

        // Drill into Food.
        TestHost.await(() -> row(trends.binding.rvTrendsCategories, "Food") != null);
        row(trends.binding.rvTrendsCategories, "Food").performClick();
        TrendsCategoryFragment food = Ui.await(main, TrendsCategoryFragment.class);
        // The Food figure is the Food debit alone, 12,500.
        TestHost.await(() -> text(food.getView(), R.id.tv_category_amount_spent).contains("12,500"));

        // The vendor list: from the Food transaction's card, what was spent at that vendor this year.
        RecyclerView foodTransactions = food.getView().findViewById(R.id.rv_txn_list);
        TestHost.await(() -> {
            Ui.layout(foodTransactions);
            return foodTransactions.getChildCount() == 1;
        });
        // Each transaction card has a link that opens the vendor list for that transaction's
        // vendor.
        foodTransactions.getChildAt(0).findViewById(R.id.tv_go_to_vendor_page).performClick();
        Ui.await(main, VendorListHomeFragment.class);
        // The header must show 12,500, the Food debit alone, not the 16,500 that would include the
        // other debit under the same business name.
        TestHost.await(() -> shows(main.getSupportFragmentManager(), VendorListContainerFragment.class, R.id.tv_header_amount, "12,500"));
        RecyclerView atVendor = Ui.await(main, VendorListContainerFragment.class).requireView().findViewById(R.id.rv_vendor_list);
        TestHost.await(() -> { // the transaction there is a drawn row
            Ui.layout(atVendor);
            // Exactly one row must be drawn, and its text must carry 12,500.
            return atVendor.getChildCount() == 1 && Ui.texts(atVendor).stream().anyMatch(t -> t.contains("12,500"));
        });

        // The trends tab: this period's timeline shows the total, and its graph is shared as an image.
        main.openTrendsHome();
        TrendFragment trend = Ui.await(main, TrendFragment.class);
        // On the trends tab, the current period's timeline sums both debits to 16,500.
        TestHost.await(() -> shows(main.getSupportFragmentManager(), PeriodTransactionsOverviewFragment.class, R.id.tv_date_period_total_amount, "16,500"));
        // Storage permission is granted before the share action, so that action runs without a
        // permission request in the test.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        trend.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_graph));
        TestHost.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The app starts a chooser that wraps the real share intent, which must be a PNG image
        // with an attached stream.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    /** With the week chosen, a category drilled into shows the week's figures, not the year's. */
    @Test
    public void aCategoryOpenedWithTheWeekChosenShowsTheWeeksFigures() throws Exception {
        TransactionDetailTest.transaction(backend, "43", "SPAR", "6200", "Food");
        TransactionDetailTest.transaction(backend, "44", "SHOPRITE", "4000", "Food");
        // Moving transaction 44 fourteen days back puts it outside the current week, so the week
        // total should be 6,200 alone rather than 10,200.
        TransactionDetailTest.onServer(backend, "44").addProperty("transaction_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - 14L * 24 * 3600 * 1000)));
        BaseToolbarNavigationActivity main = openTrendsHistoryOfTwoTransactions();
        TestHost.await(() -> {
            TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
            return trends != null && trends.binding != null && row(trends.binding.rvTrendsCategories, "Food") != null;
        });
        TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
        // Clicking the week button switches the period, and waiting for 6,200 confirms the switch
        // before the category is opened.
        trends.binding.rbExpensesWeek.performClick();
        TestHost.await(() -> trends.binding.totalAmount.getText().toString().contains("6,200"));
        row(trends.binding.rvTrendsCategories, "Food").performClick();
        TrendsCategoryFragment food = Ui.await(main, TrendsCategoryFragment.class);
        TestHost.await(() -> text(food.getView(), R.id.tv_category_amount_spent).contains("6,200"));
        // The category screen's header names its period, so "Week" here shows that the chosen
        // period was carried into it.
        assertTrue(text(food.getView(), R.id.tv_category_name_and_period).contains("Week"));
    }

    /** A transaction at midnight on the 1st counts in the month, on the trends history and on the trends tab. */
    @Test
    public void aTransactionAtMidnightOnTheFirstCountsInTheMonth() throws Exception {
        TransactionDetailTest.transaction(backend, "45", "SPAR", "12000", "Food");
        TransactionDetailTest.transaction(backend, "46", "BOLT", "4000", "Transport");
        java.util.Calendar first = java.util.Calendar.getInstance();
        // The calendar keeps the current time on the 1st of this month. In the pattern, "00:00:00"
        // has no pattern letters and so prints literally, which makes the stored date midnight on
        // the 1st.
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        TransactionDetailTest.onServer(backend, "46").addProperty("transaction_date",
                new java.text.SimpleDateFormat("yyyy-MM-dd 00:00:00").format(first.getTime()));
        BaseToolbarNavigationActivity main = openTrendsHistoryOfTwoTransactions();
        TestHost.await(() -> {
            TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
            // 12,000 plus 4,000 is 16,000, so the midnight transaction is counted in the history.
            return trends != null && trends.binding != null && trends.binding.totalAmount.getText().toString().contains("16,000");
        });

        main.openTrendsHome();
        TrendFragment trend = Ui.await(main, TrendFragment.class);
        ((TabLayout) trend.requireView().findViewById(R.id.tab_period)).getTabAt(1).select();
        MonthContainerFragment month = Ui.await(main, MonthContainerFragment.class);
        // The search starts from the month container's child manager, so the total found belongs
        // to the month timeline and not to another period.
        TestHost.await(() -> shows(month.getChildFragmentManager(), PeriodTransactionsOverviewFragment.class, R.id.tv_date_period_total_amount, "16,000"));
    }

    /** The vendor's list, opened from a category's transaction, still shows the vendor's spending after the phone turns. */
    @Test
    public void theVendorListKeepsTheVendorWhenThePhoneTurns() throws Exception {
        TransactionDetailTest.transaction(backend, "47", "SPAR", "12500", "Food");
        TransactionDetailTest.transaction(backend, "48", "BOLT", "4000", "Transport");
        BaseToolbarNavigationActivity main = openTrendsHistoryOfTwoTransactions();
        TestHost.await(() -> {
            TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
            return trends != null && trends.binding != null && row(trends.binding.rvTrendsCategories, "Food") != null;
        });
        // The fragment is looked up again rather than kept from inside the polling lambda.
        row(DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class).binding.rvTrendsCategories, "Food").performClick();
        RecyclerView foodTransactions = Ui.await(main, TrendsCategoryFragment.class).requireView().findViewById(R.id.rv_txn_list);
        TestHost.await(() -> {
            Ui.layout(foodTransactions);
            return foodTransactions.getChildCount() == 1;
        });
        foodTransactions.getChildAt(0).findViewById(R.id.tv_go_to_vendor_page).performClick();
        TestHost.await(() -> shows(main.getSupportFragmentManager(), VendorListContainerFragment.class, R.id.tv_header_amount, "12,500"));

        // recreate destroys this activity and builds a new one, as a rotation would. The old
        // reference is then stale, so the resumed instance is taken from the lifecycle registry.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The rebuilt vendor screen must show 12,500 again, which means it kept its vendor through
        // recreation.
        TestHost.await(() -> shows(turned.getSupportFragmentManager(), VendorListContainerFragment.class, R.id.tv_header_amount, "12,500"));
        RecyclerView atVendor = Ui.await(turned, VendorListContainerFragment.class).requireView().findViewById(R.id.rv_vendor_list);
        TestHost.await(() -> {
            Ui.layout(atVendor);
            return Ui.texts(atVendor).stream().anyMatch(t -> t.contains("12,500"));
        });
    }
}
