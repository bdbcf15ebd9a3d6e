/*
 * Enters an income through the manual income form, driving the date picker and category selector
 * by hand. It checks that the income is stored as a credit in the Salary category and that the
 * cached free-to-spend amount is unchanged. The container lookup and the stored-expense search are
 * taken from the expense test, and a backend is started before the test and stopped after it.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.DatePickerDialog;
import com.alveren.android.fragments.incomeFragments.ManualIncomeEntryFragment;
import com.alveren.android.utils.Prefs;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Adding income by hand. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ManualIncomeEntryTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    @Test
    public void incomeAddedByHandIsStoredAsACredit() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openManualIncomeEntry();
        // Uses the expense test's container lookup; the form must be the income fragment and
        // resumed before its view is used.
        TestHost.await(() -> ManualExpenseEntryTest.current(main) instanceof ManualIncomeEntryFragment
                && ManualExpenseEntryTest.current(main).isResumed());
        Fragment form = ManualExpenseEntryTest.current(main);
        View v = form.getView();

        ((TextView) v.findViewById(R.id.et_amount)).setText("250,000");
        // The income form's fields have their own ids (et_date, et_vendor, tv_category), unlike
        // the expense form's.
        v.findViewById(R.id.et_date).performClick();
        // Runs the click work so the picker fragment is attached before the lookup below.
        ShadowLooper.idleMainLooper();
        // The picker is found under the tag "picker" here, not under its class name as on the
        // expense form.
        android.app.DatePickerDialog date = (android.app.DatePickerDialog)
                ((DatePickerDialog) form.getChildFragmentManager().findFragmentByTag("picker")).getDialog();
        // Accepts the date the picker already shows; no date is chosen.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((TextView) v.findViewById(R.id.et_vendor)).setText("Acme Ltd");
        v.findViewById(R.id.tv_category).performClick();
        // The selector's list fills in later, so the search repeats until a Salary row is found
        // and clicked.
        TestHost.await(() -> {
            Fragment d = form.getChildFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName());
            if (d == null || d.getView() == null) return false;
            RecyclerView list = d.getView().findViewById(R.id.rv_list);
            // RecyclerView rows are created only by measure and layout, which nothing else runs
            // off screen; the 1080 by 4000 area gives them room to be bound.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.tv_cat_label);
                if (label != null && "Salary".equals(label.getText().toString())) {
                    list.getChildAt(i).performClick();
                    return true;
                }
            }
            // Returning false makes await try again on its next round.
            return false;
        });
        // The await above returned only after the Salary row was clicked, so the category is set
        // before saving.
        v.findViewById(R.id.btn_save).performClick();

        // The amount typed as "250,000" is stored without its comma, as "250000".
        TestHost.await(() -> ManualExpenseEntryTest.stored("Acme Ltd", "250000") != null);
        ExpenseContent salary = ManualExpenseEntryTest.stored("Acme Ltd", "250000");
        assertEquals("credit", salary.getTransactionType());
        assertEquals("Salary", salary.getCategory());
        // Income leaves the week's spending as it was: free to spend is the seeded 45000.
        assertEquals("45000", Prefs.getInstance().getFreeToSpend());
    }
}
