/*
 * Seeds a Realm store with expenses timed relative to the start of the current month, shows the
 * recent-transactions card, and checks which rows appear and in what order. It also checks each
 * row's action label and which expense reaches the listener on click. setUp gives Realm a default
 * configuration limited to ExpenseTrackingModule and puts a user with a currency code in Session
 * before any row shows an amount. The expense factory is static and package-visible, and the other
 * expense tests import it so their rows are built the same way.
 */
package com.alveren.expensetracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.models.ExpenseTrackingModule;
import com.alveren.core.utils.Session;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;
import com.alveren.expensetracking.ui.fragments.DashboardRecentTransactionsCardFragment;
import com.alveren.expensetracking.ui.listeners.DashboardRecentTransactionsInteractionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.alveren.testing.TestHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Job E1: the dashboard card of recent transactions, read from the Realm store. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardRecentTransactionsCardTest {

    /**
     * Collects every expense the card hands to goToTransactionDetail.
     */
    private final List<ExpenseContent> opened = new ArrayList<>();

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        // This runs before any ExpenseDbHelper in the test touches the store.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new ExpenseTrackingModule()).build());
        UserData user = new UserData();
        user.setCurrencyCode("NGN");
        Session.setUserData(user);
    }

    /**
     * Builds an expense dated midnight on the first of the current month, plus minutesIntoMonth.
     * For example, -60 * 24 gives midnight of the last day of the previous month, and 5 gives
     * 00:05 on the first. The same formatted string is used as both the transaction and the
     * creation date. Every row gets amount "1500", manual entry "0" and vendor "Vendor " plus the
     * id.
     */
    static ExpenseContent expense(String id, String category, String type, int minutesIntoMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // A negative offset carries back across the month boundary.
        c.add(Calendar.MINUTE, minutesIntoMonth);
        // Locale.ENGLISH keeps the digits ASCII whatever the test machine's default locale is.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(c.getTime());
        ExpenseContent e = new ExpenseContent();
        e.setExpenseId(id);
        e.setCategory(category);
        e.setTransactionType(type);
        e.setTransactionDate(date);
        e.setCreatedAt(date);
        e.setVendorName("Vendor " + id);
        e.setAmount("1500");
        e.setManualEntry("0");
        return e;
    }

    @Test
    public void showsUnsureThenAtmThenOthersOfThisMonth_atMostFive() {
        ExpenseDbHelper db = new ExpenseDbHelper();
        // It is unsure but dated in the previous month, so it must not appear.
        db.insertOrUpdateExpense(expense("old-unsure", "unsure", "debit", -60 * 24));
        db.insertOrUpdateExpense(expense("food-1", "Food", "debit", 1));
        db.insertOrUpdateExpense(expense("food-2", "Food", "debit", 5));
        db.insertOrUpdateExpense(expense("salary", "Salary", "credit", 4));
        db.insertOrUpdateExpense(expense("atm-1", "ATM", "debit", 2));
        db.insertOrUpdateExpense(expense("unsure-1", "unsure", "debit", 3));
        // The capitalised category still sorts with the unsure rows in the expected order below.
        db.insertOrUpdateExpense(expense("unsure-2", "Unsure", "debit", 6));

        AppCompatActivity activity = TestHost.activity();
        DashboardRecentTransactionsCardFragment fragment = DashboardRecentTransactionsCardFragment.newInstance(
                new DashboardRecentTransactionsInteractionListener() {
                    @Override
                    public void goToTrends() {
                    }

                    @Override
                    public void goToTransactionDetail(ExpenseContent expenseContent, boolean isExpense) {
                        opened.add(expenseContent);
                    }
                });
        TestHost.show(activity, fragment);

        View root = fragment.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_recent_transactions).getVisibility());
        RecyclerView rv = root.findViewById(R.id.rv_recent_transactions);
        // Measuring and laying out at a large fixed size creates view holders for all six adapter
        // positions, so findViewHolderForAdapterPosition returns non-null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 2000);
        // five transactions and the "see more" card
        assertEquals(6, rv.getAdapter().getItemCount());
        // The expected order puts unsure rows newest first (minute 6, then minute 3), then the ATM
        // row (minute 2), then the rest newest first (food-2 at minute 5, salary at minute 4).
        // food-1 at minute 1 would be sixth, so the five-row limit drops it.
        String[] names = {"Vendor unsure-2", "Vendor unsure-1", "Vendor atm-1", "Vendor food-2", "Vendor salary"};
        // Unsure rows ask for a category and the ATM debit asks for items. Ordinary debits and the
        // salary credit both ask for details.
        String[] actions = {"Set category", "Set category", "Add items", "Add details", "Add details"};
        for (int i = 0; i < names.length; i++) {
            View item = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) item.findViewById(R.id.tv_expense_business_name)).getText().toString());
            assertEquals(actions[i], ((TextView) item.findViewById(R.id.tv_expense_action)).getText().toString());
            // Only the ending is checked, because a currency prefix comes before the grouped
            // amount.
            assertTrue(((TextView) item.findViewById(R.id.tv_expense_amount)).getText().toString().endsWith("1,500"));
        }
        // an ATM debit opens its detail screen as just created
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_expense_action).performClick();
        // Exactly one expense, the ATM row at position 2, reached the listener.
        assertEquals(1, opened.size());
        assertEquals("atm-1", opened.get(0).getExpenseId());
    }
}
