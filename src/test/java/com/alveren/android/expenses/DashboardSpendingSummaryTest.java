/*
 * Checks the dashboard's spending summary card against two monthly budgets of 60,000 and 30,000
 * and two transactions of 12,500 and 4,000. After sign-in and a transaction fetch, the card's
 * header must show the 90,000 budget and the get-started button must be hidden. The view model's
 * summary must report 16,500 spent and 18 percent. Other tests reuse two helpers from here:
 * categoryBudgets seeds the backend, and find searches nested fragment managers.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.dashboard.spendingsummary.DashboardSpendingSummaryCardFragment;
import com.alveren.android.expenses.SpendingSummary;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** This month's spending against the budgets, on the dashboard card. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardSpendingSummaryTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Arguments alternate category and amount, so the count must be even: "Food", "60000",
     * "Transport", "30000" gives two rows. All rows go under user "1" with a monthly period.
     */
    static void categoryBudgets(Backend backend, String... categoryAndAmount) {
        JsonObject budgets = new JsonObject();
        budgets.addProperty("period", "monthly");
        JsonArray list = new JsonArray();
        for (int i = 0; i < categoryAndAmount.length; i += 2) {
            JsonObject row = new JsonObject();
            row.addProperty("category", categoryAndAmount[i]);
            row.addProperty("amount", categoryAndAmount[i + 1]);
            list.add(row);
        }
        budgets.add("category_budgets", list);
        backend.store().map("category_budgets").add("1", budgets);
    }

    /**
     * Searches depth-first: each fragment is checked before its children, and the first instance
     * found is returned. Returns null when there is no match.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theCardShowsWhatWasSpentAndWhatIsLeftOfTheMonthsBudget() throws Exception {
        categoryBudgets(backend, "Food", "60000", "Transport", "30000");
        TransactionDetailTest.transaction(backend, "51", "SPAR", "12500", "Food");
        TransactionDetailTest.transaction(backend, "52", "BOLT", "4000", "Transport");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // Both seeded transactions must be stored before the card is checked.
        TestHost.await(() -> SmsTrackingTest.stored().size() == 2);

        // Requires total expenses above zero, so a summary that holds no spending yet does not
        // pass.
        TestHost.await(() -> {
            DashboardSpendingSummaryCardFragment card = find(main.getSupportFragmentManager(), DashboardSpendingSummaryCardFragment.class);
            return card != null && card.viewModel.getBudgetSummaryLiveData().getValue() != null
                    && card.viewModel.getBudgetSummaryLiveData().getValue().getTotalExpenses() > 0;
        });
        DashboardSpendingSummaryCardFragment card = find(main.getSupportFragmentManager(), DashboardSpendingSummaryCardFragment.class);
        SpendingSummary shown = card.viewModel.getBudgetSummaryLiveData().getValue();
        // The header shows the sum of the budgets: 60,000 + 30,000 = 90,000.
        assertTrue(card.viewHolder.tvMonthBudgetHeader.getText().toString().contains("90,000"));
        // with budgets set the card shows no "get started" button
        assertEquals(View.GONE, card.viewHolder.btnGetStarted.getVisibility());
        // 12,500 + 4,000 = 16,500 spent.
        assertEquals(16500, shown.getTotalExpenses(), 0.001);
        // 16,500 / 90,000 is about 18.3%, reported as 18.
        assertEquals(18, shown.getPercentExpenditureOfBudget());
    }
}
