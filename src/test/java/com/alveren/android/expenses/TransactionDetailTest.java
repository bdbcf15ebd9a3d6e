/*
 * Exercises a transaction's detail screen against the fake backend. It seeds two debits at one
 * vendor on the server and pulls them to the device. It then edits one transaction's note and
 * category, applying the category to similar transactions, and finally deletes the other from its
 * own screen. The helpers build server rows (transaction), find them on the server (onServer) or
 * on the device (local), open the detail screen (open) and drive the category picker
 * (pickCategory), and each waits with TestHost.await wherever the app works asynchronously.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** A transaction's detail: edit its note and category (for all similar ones), delete it. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TransactionDetailTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Adds a row to the backend's expenses list. The date is the current time, and the vendor
     * string fills vendor name, description and id, so rows seeded with one vendor match on all
     * three. The amount text is also embedded in sms_content.
     */
    static void transaction(Backend backend, String id, String vendor, String amount, String category) {
        JsonObject x = new JsonObject();
        x.addProperty("expense_id", id);
        x.addProperty("user_id", "1");
        x.addProperty("transaction_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        x.addProperty("transaction_type", "debit");
        x.addProperty("amount", amount);
        x.addProperty("category", category);
        x.addProperty("vendor_name", vendor);
        x.addProperty("vendor_description", vendor);
        x.addProperty("vendor_id", vendor);
        x.addProperty("bank", "GTBank");
        x.addProperty("sms_content", "Debit Amt: NGN " + amount + " Desc: " + vendor);
        x.addProperty("created_at", "2026-12-01 10:00:00");
        x.addProperty("manual_entry", "0");
        backend.store().list("expenses").add(x);
    }

    /**
     * Scans the server list for a matching expense_id string. Gson's getAsJsonObject returns the
     * stored object itself, so callers can change a field in place, for example a date or a
     * business name; null means the row is gone.
     */
    static JsonObject onServer(Backend backend, String id) {
        for (JsonElement e : backend.store().list("expenses")) {
            if (id.equals(e.getAsJsonObject().get("expense_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Reads the whole device table on every call through SmsTrackingTest.stored and returns null
     * when no row has the id, which the delete check relies on.
     */
    static ExpenseContent local(String id) {
        for (ExpenseContent e : SmsTrackingTest.stored()) if (id.equals(e.getExpenseId())) return e;
        return null;
    }

    /** Picks a category in the selector dialog the fragment opened. */
    static void pickCategory(Fragment host, String category) throws InterruptedException {
        // The dialog is looked up by its class name as tag, and it may not exist or have a view
        // yet, so the search repeats until a matching row is clicked.
        TestHost.await(() -> {
            Fragment d = host.getChildFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName());
            if (d == null || d.getView() == null) return false;
            RecyclerView list = d.getView().findViewById(R.id.rv_list);
            // Robolectric runs no real layout pass, so measuring with unspecified specs and laying
            // out at 1080 by 4000 pixels is what makes the list create and bind child rows.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_cat_label);
                // Only an exact label match is clicked; when the category is not yet bound, the
                // lambda returns false and await tries again.
                if (label != null && category.equals(label.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * The arguments name the transaction, mark it as an expense and give "trends" as the base
     * page. The method returns once the fragment is resumed, so its views exist.
     */
    static SingleTransactionDetailFragment open(BaseToolbarNavigationActivity main, String id) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("expense_id", id);
        args.putBoolean("is_expense", true);
        args.putString("base_page", "trends");
        SingleTransactionDetailFragment detail = SingleTransactionDetailFragment.newInstance(args);
        main.startFragment(detail, true);
        TestHost.await(detail::isResumed);
        return detail;
    }

    @Test
    public void editingNoteAndCategoryForSimilarOnesThenDeleting() throws Exception {
        transaction(backend, "81", "SHOPRITE LEKKI", "2500", "Unsure");
        transaction(backend, "82", "SHOPRITE LEKKI", "1800", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // Both seeded rows must reach the device before the detail screen opens, because that
        // screen reads the local row.
        TestHost.await(() -> SmsTrackingTest.stored().size() == 2);

        SingleTransactionDetailFragment detail = open(main, "81");
        // Characters other than digits, commas and dots, such as a currency sign, are stripped, so
        // the screen must show 2500 as "2,500.00".
        assertEquals("2,500.00", detail.transactionAmount.getText().toString().replaceAll("[^0-9,.]", ""));
        ((TextView) detail.getView().findViewById(R.id.et_expense_note)).setText("Groceries for the week");
        detail.categoryName.performClick();
        pickCategory(detail, "Food");
        // After a category is picked, a dialog asks whether to apply it to similar transactions.
        // The positive button accepts, and idling the main looper lets that choice reach the
        // screen before save is checked.
        AlertDialog similar = (AlertDialog) ShadowDialog.getLatestDialog();
        similar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(detail.saveButton.isEnabled());
        detail.saveButton.performClick();

        // Transaction 82 was never opened, yet it must take the new category too.
        TestHost.await(() -> "Food".equals(local("82").getCategory()) && "Food".equals(local("81").getCategory()));
        assertEquals("Groceries for the week", local("81").getExpenseNote());
        assertEquals("Food", onServer(backend, "82").get("category").getAsString());
        // The server keeps the note under "notes", while the device exposes it through
        // getExpenseNote.
        assertEquals("Groceries for the week", onServer(backend, "81").get("notes").getAsString());

        // Delete the other one from its own detail screen.
        SingleTransactionDetailFragment second = open(main, "82");
        // Idling lets the screen load its transaction before the delete action runs.
        ShadowLooper.idleMainLooper();
        // A fake menu item is passed straight in because no real options menu is shown; the
        // confirmation dialog's positive button then performs the delete.
        second.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_delete_transaction));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.await(() -> local("82") == null);
        // The delete has to reach both the device, checked above, and the server.
        assertEquals(null, onServer(backend, "82"));
    }
}
