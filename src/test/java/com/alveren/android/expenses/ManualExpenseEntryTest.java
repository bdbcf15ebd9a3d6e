/*
 * Drives the manual expense form in a Robolectric app against a backend started before each test
 * and stopped after it, then checks what was stored. Three helpers are shared. current returns the
 * fragment in the activity's container. fill enters amount, date, vendor and category through the
 * form's own controls and dialogs. stored looks up a stored expense by vendor and amount; the
 * income test also uses current and stored. The tests save and split an expense, reopen the date
 * picker and category selector after the activity is recreated, and save before any banks are
 * cached.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.dialog.DatePickerDialog;
import com.alveren.android.fragments.expenseFragments.ManualExpenseEntryFragment;
import com.alveren.android.utils.StringUtil;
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

import java.util.Calendar;

import backend.Backend;

/** Adding an expense by hand, and splitting one into parts. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ManualExpenseEntryTest {
    /**
     * Set by start before each test and stopped by stop after it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /** Opens the expense form from the main screen and the dialog behind a field, turns the phone, and gives the form made anew. */
    private static Fragment formTurnedWithItsDialogOpen(int field, Class<?> dialog) throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openManualExpenseEntry();
        // The form must be the container's fragment and also resumed before its view is clicked.
        TestHost.await(() -> current(main) instanceof ManualExpenseEntryFragment && current(main).isResumed());
        Fragment form = current(main);
        form.getView().findViewById(field).performClick();
        // The dialog is looked up in the form's child fragment manager under its class name, so
        // this also requires the form to show its dialogs with that tag.
        TestHost.await(() -> form.getChildFragmentManager().findFragmentByTag(dialog.getName()) != null);

        // Activity.recreate destroys the activity and builds a new one with the saved fragment
        // state, as a rotation does.
        main.recreate();
        // Waiting for the old activity to be destroyed makes sure the resumed activity found below
        // is the new one.
        TestHost.await(() -> main.isDestroyed());
        // recreate returns nothing, so the new activity is taken from the lifecycle registry;
        // findFirst().get() throws if no resumed main activity exists.
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        TestHost.await(() -> current(turned) instanceof ManualExpenseEntryFragment && current(turned).isResumed());
        // The form returned here is the rebuilt one, not the fragment clicked above.
        return current(turned);
    }

    static Fragment current(BaseToolbarNavigationActivity main) {
        // Returns whatever fragment is in R.id.container, or null; callers check its type
        // themselves.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Fills the form as a user would: amount, date (picker), vendor, category (selector dialog). */
    static void fill(Fragment form, String amount, int daysAgo, String vendor, String category) throws Exception {
        View v = form.getView();
        ((TextView) v.findViewById(R.id.et_amount)).setText(amount);
        // The date is chosen through the app's picker fragment rather than typed.
        v.findViewById(R.id.view_date).performClick();
        // Runs the pending click work so the picker is attached before it is looked up.
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) form.getChildFragmentManager().findFragmentByTag(DatePickerDialog.class.getName());
        Calendar day = Calendar.getInstance();
        // The offset is negative, so daysAgo 1 is yesterday. Calendar rolls the month and year as
        // needed: the 1st of March minus one day is the last day of February.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // updateDate and the OK button set the date the way a user's taps would.
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) picker.getDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so the chosen date reaches the form before the other fields are filled.
        ShadowLooper.idleMainLooper();
        ((TextView) v.findViewById(R.id.atv_vendor)).setText(vendor);
        v.findViewById(R.id.view_category).performClick();
        TransactionDetailTest.pickCategory(form, category);
        // Fails here if the selector did not write the chosen category back to the form.
        assertEquals(category, ((TextView) v.findViewById(R.id.view_category)).getText().toString());
    }

    /**
     * Returns the first stored expense whose vendor and amount both match exactly, or null.
     * Amounts are compared as stored, without grouping commas, so "3,500" typed into the form is
     * looked up as "3500".
     */
    static ExpenseContent stored(String vendor, String amount) {
        for (ExpenseContent e : SmsTrackingTest.stored()) {
            if (vendor.equals(e.getBusinessName()) && amount.equals(e.getAmount())) return e;
        }
        return null;
    }

    @Test
    public void anExpenseAddedByHandIsStoredAndCanBeSplit() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Fetches account data and waits for the bank cache; the last test saves with no cache at
        // all.
        main.getAccountsData();
        TestHost.await(() -> main.prefs.getCachedBanks() != null);

        main.openManualExpenseEntry();
        TestHost.await(() -> current(main) instanceof ManualExpenseEntryFragment && current(main).isResumed());
        Fragment form = current(main);
        // daysAgo 1 dates the expense yesterday.
        fill(form, "3,500", 1, "Mama Put Kitchen", "Food");
        form.getView().findViewById(R.id.btn_save).performClick();
        // Also waits for the form to leave the container, which shows that saving closes it.
        TestHost.await(() -> stored("Mama Put Kitchen", "3500") != null && !(current(main) instanceof ManualExpenseEntryFragment));
        ExpenseContent lunch = stored("Mama Put Kitchen", "3500");
        assertEquals("Food", lunch.getCategory());
        // An expense entered by hand is stored as a debit.
        assertEquals("debit", lunch.getTransactionType());

        // Split it from its detail screen: 1,000 of it was transport; the form shows what is left.
        TransactionDetailTest.open(main, lunch.getExpenseId()).getView().findViewById(R.id.btn_add_smaller_expense).performClick();
        TestHost.await(() -> current(main) instanceof ManualExpenseEntryFragment && current(main).isResumed());
        Fragment split = current(main);
        fill(split, "1,000", 1, "Mama Put Kitchen", "Transport");
        // The amount left is 3,500 minus 1,000, which is 2,500. The text shown is stripped of
        // everything but digits, commas and dots, then a trailing .0 or .00 is dropped. Either
        // way, text such as a currency sign followed by 2,500.00 compares as "2,500".
        assertEquals("2,500", ((TextView) split.getView().findViewById(R.id.tv_amount_left)).getText().toString().replaceAll("[^0-9,.]", "").replaceAll("\\.0+$", ""));
        split.getView().findViewById(R.id.btn_save).performClick();
        // the split parts are stored, then the whole is removed
        TestHost.await(() -> stored("Mama Put Kitchen", "2500") != null && stored("Mama Put Kitchen", "3500") == null);
        assertEquals("Transport", stored("Mama Put Kitchen", "1000").getCategory());
        // The remainder part points back to the split expense through its parent id.
        assertEquals(lunch.getExpenseId(), stored("Mama Put Kitchen", "2500").getParentId());
        // Exactly two stored expenses remain, the 1000 and 2500 parts.
        assertTrue(SmsTrackingTest.stored().size() == 2);
    }

    /** The category selector open when the phone turns: the form comes back, the selector opens again, picks, and no selector is left open. */
    @Test
    public void theCategorySelectorOpensAgainWhenThePhoneTurns() throws Exception {
        Fragment again = formTurnedWithItsDialogOpen(R.id.view_category, CategorySelectorDialog.class);
        // Clicks the category field on the rebuilt form before picking.
        again.getView().findViewById(R.id.view_category).performClick();
        TransactionDetailTest.pickCategory(again, "Food");
        assertEquals("Food", ((TextView) again.getView().findViewById(R.id.view_category)).getText().toString());
        // After the pick, no selector may remain in the form's child manager, including one
        // brought back by the recreate.
        TestHost.await(() -> again.getChildFragmentManager().findFragmentByTag(CategorySelectorDialog.class.getName()) == null);
    }

    /** The date picker open when the phone turns: the form comes back, the picker opens again and its date is shown, and no picker is left open. */
    @Test
    public void theDatePickerOpensAgainWhenThePhoneTurns() throws Exception {
        Fragment again = formTurnedWithItsDialogOpen(R.id.view_date, DatePickerDialog.class);
        // fill clicks the date field again on the rebuilt form and picks two days ago, which is
        // checked next.
        fill(again, "1,200", 2, "Mama Put Kitchen", "Food");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        // The expected text comes from the app's own date formatter for the same day, so the check
        // does not depend on the date format.
        assertEquals(StringUtil.formatExpenseDate(day.getTimeInMillis()), ((TextView) again.getView().findViewById(R.id.view_date)).getText().toString());
        // No picker may be left attached after the date is chosen.
        TestHost.await(() -> again.getChildFragmentManager().findFragmentByTag(DatePickerDialog.class.getName()) == null);
    }

    /** The first expense added before my banks were ever fetched is still saved and the form closes. */
    @Test
    public void theFirstExpenseIsSavedBeforeMyBanksAreKnown() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Precondition: no banks are cached, since getAccountsData is not called in this test.
        assertNull(main.prefs.getCachedBanks());
        main.openManualExpenseEntry();
        TestHost.await(() -> current(main) instanceof ManualExpenseEntryFragment && current(main).isResumed());
        Fragment form = current(main);
        // daysAgo 0 dates the expense today.
        fill(form, "1,200", 0, "Corner Shop", "Food");
        form.getView().findViewById(R.id.btn_save).performClick();
        // Passes only if the expense is stored and the form has also left the container.
        TestHost.await(() -> stored("Corner Shop", "1200") != null && !(current(main) instanceof ManualExpenseEntryFragment));
    }
}
