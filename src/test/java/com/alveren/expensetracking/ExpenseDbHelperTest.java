/*
 * Checks three things in ExpenseDbHelper: the sum of one category's debits over a date range, the
 * lookup of a vendor's similar transactions, and that saving an expense with an existing id
 * replaces its row. It builds rows with the shared expense factory on a default Realm
 * configuration. The single test method adds rows step by step, so each later assertion depends on
 * the inserts before it.
 */
package com.alveren.expensetracking;

import static com.alveren.expensetracking.DashboardRecentTransactionsCardTest.expense;
import static org.junit.Assert.assertEquals;

import com.alveren.core.models.ExpenseTrackingModule;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Job E4: the local expense store the dashboard, trends and recategorising read. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExpenseDbHelperTest {

    @Test
    public void sumsAMonthsCategoryDebits_andFindsAVendorsSimilarTransactions() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new ExpenseTrackingModule()).build());
        ExpenseDbHelper db = new ExpenseDbHelper();
        ExpenseContent lunch = expense("1", "Food", "debit", 10);
        // Amounts are stored as strings, and the sum must handle a decimal value.
        lunch.setAmount("1200.50");
        ExpenseContent dinner = expense("2", "Food", "debit", 20);
        dinner.setAmount("800");
        // Three days before the month starts, so it falls outside the range summed below.
        ExpenseContent lastMonth = expense("3", "Food", "debit", -60 * 24 * 3);
        // A credit in the same category, which a sum of debits excludes.
        ExpenseContent refund = expense("4", "Food", "credit", 30);
        // It shares lunch's vendor "Vendor 1" but has another category, so neither the sum nor the
        // similar lookup counts it.
        ExpenseContent sameVendorUnsure = expense("5", "unsure", "debit", 40);
        sameVendorUnsure.setVendorName("Vendor 1");
        for (ExpenseContent e : List.of(lunch, dinner, lastMonth, refund, sameVendorUnsure)) {
            db.insertOrUpdateExpense(e);
        }
        // Midnight on the first of this month, with milliseconds cleared. Every row the factory
        // dated at a non-negative offset falls at or after this instant.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);

        // Worked sum: lunch 1200.50 plus dinner 800 gives 2000.5. The last-month row, the credit
        // and the unsure row are all excluded.
        assertEquals(2000.5f, db.getAllCategoryDebitsSumBetween(start.getTime(), new Date(), "Food"), 0.001f);

        // the vendor's other debits in the same category are "similar"; its credit and other
        // categories are not
        ExpenseContent dinnerAtVendor1 = expense("6", "Food", "debit", 50);
        dinnerAtVendor1.setVendorName("Vendor 1");
        db.insertOrUpdateExpense(dinnerAtVendor1);
        // The two matches are lunch and dinnerAtVendor1, the Food debits from "Vendor 1". dinner
        // belongs to "Vendor 2", and the unsure row has another category.
        List<ExpenseContent> similar = db.getAllTransactionsByVendorNameOrBusinessName("Food", "Vendor 1", "debit", false);
        assertEquals(2, similar.size());

        // saving an expense again replaces its row
        lunch.setCategory("Transport");
        db.insertOrUpdateExpense(lunch);
        assertEquals("Transport", db.getExpensesById("1").getCategory());
        // With lunch moved to Transport, this month's Food debits are dinner at 800 plus
        // dinnerAtVendor1 at the factory's default 1500, giving 2300.
        assertEquals(800f + 1500f, db.getAllCategoryDebitsSumBetween(start.getTime(), new Date(), "Food"), 0.001f);
    }
}
