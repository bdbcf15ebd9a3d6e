/*
 * Tests that unticking an account's checkbox on the Accounts tab of Settings does two things: it
 * stores that account's choice as false in the backend's bank choices, and it removes the
 * account's balance from the total shown. Each test gets a fresh backend in start and stops it in
 * stop. The transaction helper seeds expense records into the backend store before sign-in, and
 * row finds the list row that shows an account.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Choosing which bank accounts are tracked (Settings, Accounts tab). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BankSelectionTest {
    /**
     * Created before each test and stopped after it. The transaction helper writes into its store
     * and the assertions read the same store back.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Builds one expense record in the backend's JSON shape and adds it to the expenses list. Only
     * id, bank, account and balance vary; user "1", type and amount are the same for every call.
     * Call it before sign-in, as the test does.
     */
    private void transaction(String id, String bank, String account, String balance) {
        JsonObject x = new JsonObject();
        x.addProperty("expense_id", id);
        x.addProperty("user_id", "1");
        x.addProperty("transaction_date", "2026-12-01 10:00:00");
        x.addProperty("transaction_type", "debit");
        x.addProperty("amount", "100");
        x.addProperty("category", "Unsure"); // as the stand-in gives every SMS transaction
        x.addProperty("bank", bank);
        x.addProperty("account", account);
        x.addProperty("balance", balance);
        backend.store().list("expenses").add(x);
    }

    /**
     * Matches by substring of the account-details text and returns the first match. It only scans
     * attached children, so the list must be laid out first. When nothing matches, it throws an
     * AssertionError listing each row's text ("-" for rows without that view), so a failure shows
     * what was on screen.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView details = list.getChildAt(i).findViewById(R.id.tv_acc_num);
            if (details != null && details.getText().toString().contains(text)) return list.getChildAt(i);
        }
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView details = list.getChildAt(i).findViewById(R.id.tv_acc_num);
            seen.append(details == null ? "-" : details.getText()).append(" | ");
        }
        throw new AssertionError("no row " + text + ": " + seen);
    }

    @Test
    public void untickingAnAccountStopsTrackingItAndLeavesItOutOfTheTotal() throws Exception {
        transaction("71", "GTBank", "0123456789", "47500");
        transaction("72", "UBA", "2098765432", "12000.50");
        BaseToolbarNavigationActivity main = MainScreen.signIn();

        main.openSettings(0);
        // The list view and its adapter are both checked for null before the count is read, so the
        // condition cannot throw while the settings screen is still loading.
        TestHost.await(() -> {
            RecyclerView list = main.findViewById(R.id.rv_account_settings);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 4;
        });
        RecyclerView list = main.findViewById(R.id.rv_account_settings);
        // Rows only exist as children once the list is laid out, and row depends on them.
        Ui.layout(list);
        TextView total = main.findViewById(R.id.tv_total_balance);
        // Keeps only digits, commas and dots, so a currency sign or spacing does not affect the
        // match. The expected total is the two seeded balances: 47,500 + 12,000.50 = 59,500.50.
        assertEquals("59,500.50", total.getText().toString().replaceAll("[^0-9,.]", ""));

        ((CompoundButton) row(list, "UBA").findViewById(R.id.cb_add_bank)).performClick();
        // The untick reaches the backend asynchronously, so the test waits for a choices entry
        // under "1", the user id the seeded transactions carry.
        TestHost.await(() -> backend.store().map("bank_choices").has("1"));
        // Choices are keyed by bank and account joined with "|".
        assertFalse(backend.store().map("bank_choices").getAsJsonObject("1").get("UBA|2098765432").getAsBoolean());
        // The same total view is read again. Only the ticked account remains: 59,500.50 −
        // 12,000.50 = 47,500.00.
        assertEquals("47,500.00", total.getText().toString().replaceAll("[^0-9,.]", ""));
    }
}
