/*
 * Runs the recategorise flow end to end against a backend from TestHost. Two unsure debits from
 * one vendor are stored, the first card row's action opens CategorySelectorDialog, Food is chosen
 * and the change-all button is pressed. The test then waits for the success toast and checks both
 * the local rows and the change the backend recorded. setUp issues a token from the backend's
 * store and makes it the session's access token. tearDown stops the backend and clears the token,
 * so no later test inherits either.
 */
package com.alveren.expensetracking;

import static com.alveren.expensetracking.DashboardRecentTransactionsCardTest.expense;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.models.ExpenseTrackingModule;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;
import com.alveren.expensetracking.ui.fragments.DashboardRecentTransactionsCardFragment;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.alveren.expensetracking.ui.listeners.DashboardRecentTransactionsInteractionListener;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Job E2: give an unsure transaction a category, and the same to the vendor's similar ones. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecategoriseTransactionTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new ExpenseTrackingModule()).build());
        backend = TestHost.backend();
        UserData user = new UserData();
        user.setCurrencyCode("NGN");
        Session.setUserData(user);
        Session.setAccessToken(backend.store().issueToken("1"));
    }

    @After
    public void tearDown() {
        backend.stop();
        Session.setAccessToken(null);
    }

    /**
     * Measures and lays out a list at a large fixed size, so view holders exist for the positions
     * the test clicks.
     */
    private static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 4000);
    }

    @Test
    public void pickingACategoryForAllSimilar_updatesTheServerAndEveryMatchingTransaction() throws Exception {
        ExpenseDbHelper db = new ExpenseDbHelper();
        // Each id also serves as the minutes into the month, so "11" is the newer row. Both rows
        // share one vendor, which makes them similar to each other.
        for (String id : new String[]{"10", "11"}) {
            ExpenseContent e = expense(id, "unsure", "debit", Integer.parseInt(id));
            e.setVendorName("Mama Put");
            db.insertOrUpdateExpense(e);
        }
        AppCompatActivity activity = TestHost.activity();
        DashboardRecentTransactionsCardFragment card = TestHost.show(activity,
                DashboardRecentTransactionsCardFragment.newInstance(new DashboardRecentTransactionsInteractionListener() {
                    @Override
                    public void goToTrends() {
                    }

                    @Override
                    public void goToTransactionDetail(ExpenseContent expenseContent, boolean isExpense) {
                    }
                }));
        RecyclerView transactions = card.requireView().findViewById(R.id.rv_recent_transactions);
        layOut(transactions);
        // Position 0 holds the newest unsure row; its action opens the category picker.
        transactions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_expense_action).performClick();

        // the category list comes from the server; an expense is offered the debit categories
        TestHost.await(() -> activity.getSupportFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName()) != null);
        CategorySelectorDialog picker = (CategorySelectorDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(CategorySelectorDialog.class.getName());
        RecyclerView categories = picker.requireView().findViewById(R.id.rv_list);
        TestHost.await(() -> categories.getAdapter() != null);
        // Seven is the number of debit categories the test backend serves.
        assertEquals(7, categories.getAdapter().getItemCount());
        layOut(categories);
        View food = categories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Food", ((TextView) food.findViewById(R.id.tv_cat_label)).getText().toString());
        food.performClick();

        // two transactions of that vendor: asked whether to change one or all
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // Choosing change-all applies the category to every similar transaction, not just the
        // clicked one.
        prompt.findViewById(R.id.btn_change_all).performClick();

        // The toast is shown only after the server call finishes, so waiting for its text orders
        // the checks below after the update.
        TestHost.await(() -> activity.getString(R.string.transaction_update_success_msg).equals(ShadowToast.getTextOfLatestToast()));
        // A new helper reads the rows back from the store, rather than from the card's adapter.
        ExpenseDbHelper check = new ExpenseDbHelper();
        assertEquals("Food", check.getExpensesById("10").getCategory());
        assertEquals("Food", check.getExpensesById("11").getCategory());
        // The backend keeps each category-change request in this collection; the first entry is
        // the one this test sent.
        JsonObject change = backend.store().list("expense_category_changes").get(0).getAsJsonObject();
        assertEquals("Food", change.get("category").getAsString());
        assertTrue(change.get("change_for_all").getAsBoolean());
    }
}
