/*
 * Checks two edits on one transaction that is seeded on the backend and fetched into local
 * storage. One test adds a note through the note dialog; the other submits a business name from
 * the transaction's detail screen. mainWithOneTransaction seeds transaction 61, signs in, fetches
 * all transactions and waits for the local copy, so both tests start from the same stored record.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.expenses.AddBusinessNameDialogFragment;
import com.alveren.android.fragments.dialog.AddExpenseNoteDialog;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** A note on a transaction, and naming the business of a transaction. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NoteAndBusinessNameTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private BaseToolbarNavigationActivity mainWithOneTransaction() throws Exception {
        // Seeds transaction 61 on the backend with category Unsure.
        TransactionDetailTest.transaction(backend, "61", "POS WEB PURCHASE 0098", "4200", "Unsure");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // The transaction exists locally only after this fetch, which the next line waits for.
        main.fetchAllTransaction();
        TestHost.await(() -> TransactionDetailTest.local("61") != null);
        return main;
    }

    @Test
    public void aNoteAddedInTheNoteDialogIsSavedOnTheTransaction() throws Exception {
        BaseToolbarNavigationActivity main = mainWithOneTransaction();
        // The arguments name the transaction by id and mark it as an expense.
        Bundle args = new Bundle();
        args.putBoolean("is_expense", true);
        args.putString("expense_id", "61");
        DialogFragment dialog = AddExpenseNoteDialog.newInstance(args);
        // The dialog is shown on the activity's own fragment manager, so its view is awaited
        // before use.
        dialog.show(main.getSupportFragmentManager(), "note");
        TestHost.await(() -> dialog.getView() != null);
        View v = dialog.getView();
        ((TextView) v.findViewById(R.id.expense_notes)).setText("  Birthday present for Tolu ");
        // Two taps in this order: continue with the note, then done.
        v.findViewById(R.id.btn_continue_with_note).performClick();
        v.findViewById(R.id.btn_done).performClick();

        // The local record is awaited first; the server check that follows reads the notes field
        // of the same transaction.
        TestHost.await(() -> "Birthday present for Tolu".equals(TransactionDetailTest.local("61").getExpenseNote()));
        assertEquals("Birthday present for Tolu", TransactionDetailTest.onServer(backend, "61").get("notes").getAsString());
    }

    @Test
    public void aBusinessNameIsSubmittedForReviewFromTheTransactionDetail() throws Exception {
        BaseToolbarNavigationActivity main = mainWithOneTransaction();
        SingleTransactionDetailFragment detail = TransactionDetailTest.open(main, "61");
        // The detail fragment's fields are read directly rather than looked up by view id.
        detail.tvAddBusinessName.performClick();
        // The business-name dialog is attached to the detail fragment's child manager under its
        // TAG.
        TestHost.await(() -> detail.getChildFragmentManager().findFragmentByTag(AddBusinessNameDialogFragment.TAG) != null);
        AddBusinessNameDialogFragment dialog = (AddBusinessNameDialogFragment)
                detail.getChildFragmentManager().findFragmentByTag(AddBusinessNameDialogFragment.TAG);
        TestHost.await(() -> dialog.getView() != null);
        dialog.atvAnswerInput.setText("Jumia");
        dialog.tvSave.performClick();

        // Exactly one entry is expected in the backend's business_name_submissions list.
        TestHost.await(() -> backend.store().list("business_name_submissions").size() == 1);
        JsonObject submitted = backend.store().list("business_name_submissions").get(0).getAsJsonObject();
        assertEquals("Jumia", submitted.get("business_name").getAsString());
        // The submission carries the transaction's id as a string.
        assertEquals("61", submitted.get("expense_id").getAsString());
        // The feedback text appears only after the submission completes, so it is awaited before
        // being compared.
        TestHost.await(() -> dialog.tvFeedbackMessage.getText().length() > 0);
        // The expected message includes a greeting name and the submitted name in quotes.
        assertEquals("Thanks, Ada. This name \"Jumia\" has been submitted for review.", dialog.tvFeedbackMessage.getText().toString());
    }
}
