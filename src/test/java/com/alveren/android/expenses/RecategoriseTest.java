package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.CategoryDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Job 6: re-categorising a transaction, and all from the same vendor, in the category dialog. */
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
        TransactionDetailTest.transaction(backend, "91", "BOLT RIDES", "1500", "Unsure");
        TransactionDetailTest.transaction(backend, "92", "BOLT RIDES", "2200", "Unsure");
        TransactionDetailTest.transaction(backend, "93", "SPAR", "9000", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> SmsTrackingTest.stored().size() == 3);

        Bundle args = new Bundle();
        args.putString("expense_id", "91");
        args.putParcelable("current_expense_content_item_clicked", TransactionDetailTest.local("91"));
        args.putBoolean("does_cat_name_occur_more_than_once", true);
        DialogFragment dialog = CategoryDialog.newInstance(args, true);
        dialog.show(main.getSupportFragmentManager(), "category");
        TestHost.await(() -> {
            if (dialog.getView() == null) return false;
            RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_cat_label);
                if (label != null && "Transport".equals(label.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
        android.app.Dialog latest = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        View oneOrAll = latest.findViewById(R.id.btn_change_all);
        oneOrAll.performClick();

        TestHost.await(() -> "Transport".equals(TransactionDetailTest.local("92").getCategory()));
        assertEquals("Transport", TransactionDetailTest.local("91").getCategory());
        assertEquals("Unsure", TransactionDetailTest.local("93").getCategory());
        assertEquals("Transport", TransactionDetailTest.onServer(backend, "92").get("category").getAsString());
        assertEquals("Unsure", TransactionDetailTest.onServer(backend, "93").get("category").getAsString());
    }

    /** Issue 16 job 3: a category of the dialog's own list that the stand-in's list lacks is accepted, and the dialog closes. */
    @Test
    public void aCategoryTheDialogOffersIsAccepted() throws Exception {
        TransactionDetailTest.transaction(backend, "94", "JUMIA", "12000", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.fetchAllTransaction();
        TestHost.await(() -> SmsTrackingTest.stored().size() == 1);

        Bundle args = new Bundle();
        args.putString("expense_id", "94");
        args.putParcelable("current_expense_content_item_clicked", TransactionDetailTest.local("94"));
        DialogFragment dialog = CategoryDialog.newInstance(args, true);
        dialog.show(main.getSupportFragmentManager(), "category");
        TestHost.await(() -> {
            if (dialog.getView() == null) return false;
            RecyclerView list = dialog.getView().findViewById(R.id.rv_list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 8000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_cat_label);
                if (label != null && "Online shopping".equals(label.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        TestHost.await(() -> "Online shopping".equals(TransactionDetailTest.local("94").getCategory()));
        TestHost.await(() -> !dialog.isAdded());
        assertEquals("Online shopping", TransactionDetailTest.onServer(backend, "94").get("category").getAsString());
    }
}
