/*
 * Checks that bank SMSes already in a faked inbox become stored transactions once the user grants
 * SMS access, and that a later sync adds a newly arrived message. Each test runs against a fresh
 * fake backend. It reads the device database through stored and amounts, polling with
 * TestHost.await because uploading and storing happen asynchronously.
 */
package com.alveren.android.expenses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.ExpensePermissionBudgetOnboardingFragment;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend;

/** Bank SMSes in the device's inbox become the user's transactions. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SmsTrackingTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * A helper is opened just for this read and closed in finally, so a failing read does not
     * leave it open; other tests reuse this method to see what the device holds.
     */
    static List<ExpenseContent> stored() {
        ExpenseDbHelper db = new ExpenseDbHelper();
        try {
            return db.getAllExpenses();
        } finally {
            db.close();
        }
    }

    /** amount by type and vendor, as stored on the device */
    static Map<String, String> amounts() {
        Map<String, String> out = new TreeMap<>();
        // A key is the transaction type, a space and the vendor name. The TreeMap keeps keys
        // sorted, so comparing with the expected map does not depend on storage order. Two rows
        // with the same type and vendor collapse into one entry, and the later one wins.
        for (ExpenseContent e : stored()) out.put(e.getTransactionType() + " " + e.getVendorName(), e.getAmount());
        return out;
    }

    @Test
    public void grantingSmsAccessUploadsTheBankSmsesAndStoresTheTransactions() throws Exception {
        // Inbox times are two hours, about 83 minutes and one hour before now, so every message
        // predates the first sync.
        long now = System.currentTimeMillis();
        SmsInbox inbox = SmsInbox.install()
                .add("GTBank", now - 7_200_000, "Acct:0123456789 Debit Amt: NGN 2,500.00 Desc: SHOPRITE LEKKI Bal: NGN 47,500.00")
                .add("Mum", now - 5_000_000, "Send NGN 5000 for the market")
                .add("GTBank", now - 3_600_000, "Acct:0123456789 Credit Amt: NGN 10,000.00 Desc: SALARY DEC Bal: NGN 57,500.00");
        BaseToolbarNavigationActivity main = MainScreen.signIn();

        ExpensePermissionBudgetOnboardingFragment onboarding = new ExpensePermissionBudgetOnboardingFragment();
        main.startFragment(onboarding, true);
        TestHost.await(onboarding::isResumed);
        onboarding.getView().findViewById(com.alveren.android.R.id.toggle_button).performClick();
        // Robolectric neither shows nor answers permission dialogs. The test therefore checks that
        // READ_SMS was asked for, grants it on the shadow application and delivers the result to
        // the fragment by hand.
        assertEquals(Manifest.permission.READ_SMS,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        onboarding.onRequestPermissionsResult(2101, new String[]{Manifest.permission.READ_SMS},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // Three inbox messages yield two transactions, because the personal message carries no
        // account details.
        TestHost.await(() -> stored().size() == 2);
        Map<String, String> expected = new TreeMap<>();
        expected.put("credit SALARY DEC", "10000");
        // Stored amounts drop thousands separators and trailing zero decimals, so "NGN 2,500.00"
        // becomes "2500".
        expected.put("debit SHOPRITE LEKKI", "2500");
        assertEquals(expected, amounts());

        // A later SMS arrives; the main screen's sync uploads only what is new.
        inbox.add("GTBank", System.currentTimeMillis() + 60_000, "Acct:0123456789 Debit Amt: NGN 1,200.50 Desc: UBER TRIP Bal: NGN 56,299.50");
        main.syncSmsData();
        TestHost.await(() -> stored().size() == 3);
        // "1,200.50" is stored as "1200.5", with the trailing zero dropped.
        assertEquals("1200.5", amounts().get("debit UBER TRIP"));
    }
}
