/*
 * Re-categorises seeded transactions and checks both the local store and the backend. Transactions
 * are seeded on the backend and fetched after sign-in. Their category is then changed either
 * through the category dialog shown directly or through the dashboard's recent transactions card.
 * pick finds and clicks a category row in a selector's list once it is bound. cardRow finds a card
 * row by the amount it shows, and setCategory chains the row's action, the selector and the
 * one-or-all prompt. Some seeded transactions share a vendor, so changing all similar ones can be
 * told apart from changing one.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.CategoryDialog;
import com.alveren.expensetracking.ui.fragments.DashboardRecentTransactionsCardFragment;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Re-categorising a transaction, and all from the same vendor, in the category dialog or from the dashboard's card. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecategoriseTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    @Test
    public void changingAllSimilarTransactionsMovesThemAllToTheNewCategory() throws Exception {
        // Two transactions share a vendor and the third does not, so changing all similar must
        // move 91 and 92 but leave 93.
        TransactionDetailTest.transaction(backend, "91", "BOLT RIDES", "1500", "Unsure");
        TransactionDetailTest.transaction(backend, "92", "BOLT RIDES", "2200", "Unsure");
        TransactionDetailTest.transaction(backend, "93", "SPAR", "9000", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // Waits until all three are stored locally before any is opened.
        TestHost.await(() -> SmsTrackingTest.stored().size() == 3);

        Bundle args = new Bundle();
        args.putString("expense_id", "91");
        // The dialog is given the local record and the flag saying its vendor occurs more than
        // once. The test then expects a prompt with a change-all button.
        args.putParcelable("current_expense_content_item_clicked", TransactionDetailTest.local("91"));
        args.putBoolean("does_cat_name_occur_more_than_once", true);
        DialogFragment dialog = CategoryDialog.newInstance(args, true);
        dialog.show(main.getSupportFragmentManager(), "category");
        pick(dialog, "Transport");
        // The one-or-all prompt is taken as the latest alert dialog.
        android.app.Dialog latest = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        View oneOrAll = latest.findViewById(R.id.btn_change_all);
        oneOrAll.performClick();

        // 92 is awaited because it changes only through the vendor match, not through the dialog
        // opened on 91.
        TestHost.await(() -> "Transport".equals(TransactionDetailTest.local("92").getCategory()));
        assertEquals("Transport", TransactionDetailTest.local("91").getCategory());
        assertEquals("Unsure", TransactionDetailTest.local("93").getCategory());
        // The server must match the local store: 92 moves and 93 stays Unsure.
        assertEquals("Transport", TransactionDetailTest.onServer(backend, "92").get("category").getAsString());
        assertEquals("Unsure", TransactionDetailTest.onServer(backend, "93").get("category").getAsString());
    }

    @Test
    public void theDashboardsRecentTransactionsCardSetsACategoryForOneThenForAllSimilar() throws Exception {
        // All three share a vendor, and their amounts differ so each card row can be found by
        // amount.
        TransactionDetailTest.transaction(backend, "94", "BOLT RIDES", "1500", "Unsure");
        TransactionDetailTest.transaction(backend, "95", "BOLT RIDES", "2200", "Unsure");
        TransactionDetailTest.transaction(backend, "96", "BOLT RIDES", "3100", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        // Waits for the card fragment to be attached to the activity.
        DashboardRecentTransactionsCardFragment card = Ui.await(main, DashboardRecentTransactionsCardFragment.class);
        TestHost.await(() -> cardRow(card, "1,500") != null && cardRow(card, "2,200") != null);
        // The card's view must actually be shown, not just created.
        assertTrue(card.requireView().isShown());

        // Change one: only 94 moves, while 95 and 96 stay Unsure locally and on the server.
        setCategory(main, cardRow(card, "1,500"), "Transport", R.id.btn_change_one);
        TestHost.await(() -> "Transport".equals(TransactionDetailTest.local("94").getCategory()));
        assertEquals("Unsure", TransactionDetailTest.local("95").getCategory());
        assertEquals("Transport", TransactionDetailTest.onServer(backend, "94").get("category").getAsString());
        assertEquals("Unsure", TransactionDetailTest.onServer(backend, "96").get("category").getAsString());

        // Change all from the 2,200 row (95): 95 and 96 become Food, while 94, already Transport,
        // keeps Transport.
        setCategory(main, cardRow(card, "2,200"), "Food", R.id.btn_change_all);
        TestHost.await(() -> "Food".equals(TransactionDetailTest.local("96").getCategory()));
        assertEquals("Food", TransactionDetailTest.local("95").getCategory());
        assertEquals("Transport", TransactionDetailTest.local("94").getCategory());
        assertEquals("Food", TransactionDetailTest.onServer(backend, "96").get("category").getAsString());
    }

    /** A category of the dialog's own list that the stand-in's list lacks is accepted, and the dialog closes. */
    @Test
    public void aCategoryTheDialogOffersIsAccepted() throws Exception {
        TransactionDetailTest.transaction(backend, "94", "JUMIA", "12000", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> SmsTrackingTest.stored().size() == 1);

        Bundle args = new Bundle();
        args.putString("expense_id", "94");
        args.putParcelable("current_expense_content_item_clicked", TransactionDetailTest.local("94"));
        // No repeat flag is given here, and the test confirms with the latest dialog's positive
        // button instead of a one-or-all prompt.
        DialogFragment dialog = CategoryDialog.newInstance(args, true);
        dialog.show(main.getSupportFragmentManager(), "category");
        pick(dialog, "Online shopping");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        TestHost.await(() -> "Online shopping".equals(TransactionDetailTest.local("94").getCategory()));
        // The dialog must also be removed once the category is accepted.
        TestHost.await(() -> !dialog.isAdded());
        assertEquals("Online shopping", TransactionDetailTest.onServer(backend, "94").get("category").getAsString());
    }

    /** Picks the category in the selector dialog once its list is in. */
    private static void pick(DialogFragment dialog, String category) throws InterruptedException {
        // The dialog's view and list fill in later, so the search repeats until the category row
        // is found and clicked.
        TestHost.await(() -> {
            if (dialog.getView() == null) return false;
            RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
            // Measuring and laying out creates the rows; the tall 1080 by 8000 area gives them
            // room to be bound.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_cat_label);
                if (label != null && category.equals(label.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            // Returning false makes await try again on its next round.
            return false;
        });
    }

    /** The laid-out row of the dashboard's recent transactions card whose amount ends with the text, or null. */
    private static View cardRow(DashboardRecentTransactionsCardFragment card, String amount) {
        // The card list is measured with exact sizes, 4000 by 2000, so its rows are laid out even
        // though no real screen is drawn.
        RecyclerView rv = card.requireView().findViewById(R.id.rv_recent_transactions);
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 2000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView shown = rv.getChildAt(i).findViewById(R.id.tv_expense_amount);
            // Rows are matched on the end of their amount text, so "1,500" also matches a row
            // showing a currency sign before the digits. It would also match "11,500"; the first
            // such row wins.
            if (shown != null && shown.getText().toString().endsWith(amount)) return rv.getChildAt(i);
        }
        // null lets callers await until the row appears.
        return null;
    }

    /** Taps the row's "Set category", picks the category, then the prompt's button (one or all similar). */
    private static void setCategory(BaseToolbarNavigationActivity main, View row, String category, int button) throws InterruptedException {
        // Fails early unless the row offers the "Set category" action.
        assertEquals("Set category", ((TextView) row.findViewById(R.id.tv_expense_action)).getText().toString());
        row.findViewById(R.id.tv_expense_action).performClick();
        // This selector is attached to the activity's fragment manager, not to a fragment's child
        // manager.
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName()) != null);
        pick((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName()), category);
        // button is btn_change_one or btn_change_all, chosen in the latest alert dialog.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(button).performClick();
    }
}
