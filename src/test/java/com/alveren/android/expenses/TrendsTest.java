package com.alveren.android.expenses;

import static org.junit.Assert.assertTrue;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.trends.TrendsExpensesFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Job 13: spending trends: the period's total and its categories. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TrendsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    @Test
    public void theExpenseTrendShowsThePeriodsTotalAndCategories() throws Exception {
        TransactionDetailTest.transaction(backend, "41", "SPAR", "12500", "Food");
        TransactionDetailTest.transaction(backend, "42", "BOLT", "4000", "Transport");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> SmsTrackingTest.stored().size() == 2);

        main.openTrendsHistoricalHome();
        TestHost.await(() -> {
            TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
            return trends != null && trends.binding != null && trends.binding.totalAmount.getText().toString().contains("16,500");
        });
        TrendsExpensesFragment trends = DashboardSpendingSummaryTest.find(main.getSupportFragmentManager(), TrendsExpensesFragment.class);
        assertTrue(trends.binding.textSpentCategories.getText().toString().contains("2"));
    }
}
