/*
 * Exercises the loans screens against a local test backend: offers, the active loan and its
 * history, repayment through a hosted payment page, and the loan application steps. Each test gets
 * a fresh backend whose store holds seeded loans, products and accounts, and several tests edit
 * that store before signing in so that the app loads the changed data. The helpers chain in a
 * fixed order: tapOffer closes the first loan, signs in and opens the Offers tab, then tap waits
 * until offerRow returns a drawn row and clicks it. repay goes through the payment page and
 * returns the completion screen. Checks poll with TestHost.await before reading views, since an
 * earlier read could meet a missing fragment or view.
 */
package com.alveren.android.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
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

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LoanJobsTest {
    /**
     * Replaced before each test and stopped after it, so store edits such as closing a loan or
     * removing a product stay within one test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * The fragment in the activity's main container, or null while none is attached; the tests use
     * instanceof on it, which is false for null.
     */
    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The loans dashboard shows the offers, the active loan and the closed one in history. */
    @Test
    public void seesLoansOffersActiveAndHistory() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_ACTIVE, false, main.interactionManager), true);
        // activeLoansList is a static list on the fragment; its size of 1 here matches the single
        // running seeded loan, and the loan_id view must also exist before it is read.
        TestHost.await(() -> current(main) instanceof LoanDashboardFragment && LoanDashboardFragment.activeLoansList.size() == 1
                && main.findViewById(R.id.loan_id) != null);
        TextView loanId = main.findViewById(R.id.loan_id);
        assertEquals("L501", loanId.getText().toString());
        // The seeded active loan has an amount_paid of 5000, shown with a thousands separator as
        // 5,000.
        assertTrue(((TextView) main.findViewById(R.id.tv_total_amount_paid)).getText().toString().contains("5,000"));

        ViewPager pager = current(main).getView().findViewById(R.id.vp_loan);
        // The history list fills only after its page fragment has a view, which the history helper
        // returns null until.
        pager.setCurrentItem(LoanDashboardFragment.TAB_HISTORY);
        // the closed loan is a drawn row of the History tab; tapping it opens the loan's detail
        TestHost.await(() -> history(main) != null && Ui.texts(history(main)).contains("School fees"));
        View closed = Ui.row(history(main), "School fees");
        // The row must show the REPAID status, and its click opens the detail screen for that
        // closed loan, L402.
        assertTrue(Ui.texts(closed).contains("REPAID"));
        closed.performClick();
        TestHost.await(() -> current(main) instanceof LoanHistoryDetailFragment && current(main).getView() != null);
        assertEquals("L402", ((TextView) current(main).requireView().findViewById(R.id.tv_loan_id)).getText().toString());
    }

    /** Where no checkout credit is offered, a user with an active loan still gets the main screen, with no loans card shown. */
    @Test
    public void anActiveLoanWithNoCheckoutCreditOfferedKeepsTheMainScreen() throws Exception {
        // Products whose product_code is "CWR" are removed before sign-in, so the app loads the
        // list without them. The loop runs from the end, so each removal shifts only entries
        // already visited. Every product must carry a string product_code.
        com.google.gson.JsonArray products = backend.store().list("loan_products");
        for (int i = products.size() - 1; i >= 0; i--) {
            if ("CWR".equals(products.get(i).getAsJsonObject().get("product_code").getAsString())) products.remove(i);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        TestHost.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
            // Waits for at least one row, since getChildAt(0) below is null on an empty list.
            return rv != null && rv.getChildCount() > 0;
        });
        RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
        // The first product row still exists, but its loan card is hidden, which is how the screen
        // shows no loans card.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.loan_parent_card).getVisibility());
    }

    /** The History tab's list, laid out, once its page has its view. */
    private static RecyclerView history(BaseToolbarNavigationActivity main) {
        // Ui.find can return null before the page is attached; returning null then lets the waits
        // that call this retry instead of failing.
        LoanHistoryPageFragment page = Ui.find(main, LoanHistoryPageFragment.class);
        if (page == null || page.getView() == null) return null;
        // The history page uses the rv_active_loans id for its list.
        RecyclerView list = page.getView().findViewById(R.id.rv_active_loans);
        // Lays the list out so that its rows are bound before Ui.texts or Ui.row reads them.
        Ui.layout(list);
        return list;
    }

    /** Opens the Paystack repayment the "pay_loan_via_paystack" push opens, pays 8,000 and closes the page. */
    private PayWithPaystackCompletionFragment repay(BaseToolbarNavigationActivity main, boolean paid) throws Exception {
        main.openPayLoanViaPaystack();
        TestHost.await(() -> current(main) instanceof PayLoanWithPaystackFragment);
        ((EditText) main.findViewById(R.id.et_amount)).setText("8000");
        // The click goes to the tv_goto_fin_plan view inside the btn_make_payment layout, not to
        // the outer view.
        main.findViewById(R.id.btn_make_payment).findViewById(R.id.tv_goto_fin_plan).performClick();
        // Waits for exactly one payment reference in the store and for the page to have moved on.
        // A second call of this helper in the same test would leave two references, and this wait
        // would never be met.
        TestHost.await(() -> backend.store().map("paystack").size() == 1 && !(current(main) instanceof PayLoanWithPaystackFragment));
        // The only key is the reference the app created for this payment.
        String reference = backend.store().map("paystack").keySet().iterator().next();
        // markPaid runs only in the paid case, so an unpaid reference stays as it was created; the
        // completion screen then reflects whichever state the backend holds.
        if (paid) backend.markPaid(reference);
        // Popping the back stack acts as the user closing the payment page, after which the
        // completion fragment must be current.
        main.getSupportFragmentManager().popBackStack();
        TestHost.await(() -> current(main) instanceof PayWithPaystackCompletionFragment);
        return (PayWithPaystackCompletionFragment) current(main);
    }

    /** A paid Paystack reference completes the repayment; the loan's paid amount grows. */
    @Test
    public void repaysLoanThroughPaystack() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        repay(main, true);
        String reference = backend.store().map("paystack").keySet().iterator().next();
        // The completion screen shows the same reference the backend stored.
        assertEquals(reference, ((TextView) main.findViewById(R.id.tv_transaction_ref)).getText().toString());
        JsonObject loan = backend.store().list("loans").get(0).getAsJsonObject();
        // The 8000 paid is added to the seeded 5000, giving 13000.
        assertEquals("13000", loan.get("amount_paid").getAsString());
    }

    /** After a repayment the loan page shows the outstanding balance lowered by it. */
    @Test
    public void aRepaymentLowersTheOutstandingBalance() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        repay(main, true);
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_ACTIVE, false, main.interactionManager), true);
        // The wait includes the text, so the assertions run only once the balance shown contains
        // 10,000; the view existing is not enough on its own.
        TestHost.await(() -> current(main) instanceof LoanDashboardFragment && main.findViewById(R.id.tv_outstanding_balance) != null
                && ((TextView) main.findViewById(R.id.tv_outstanding_balance)).getText().toString().contains("10,000"));
        assertTrue(((TextView) main.findViewById(R.id.tv_total_amount_paid)).getText().toString().contains("13,000"));
    }

    /** An unpaid reference (the page closed without paying) shows the failure screen and changes nothing. */
    @Test
    public void unpaidPaystackReferenceFails() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        repay(main, false);
        assertTrue(((TextView) main.findViewById(R.id.pay_details_tv)).getText().toString().contains("not completed"));
        // The failed case leaves amount_paid at the seeded 5000.
        assertEquals("5000", backend.store().list("loans").get(0).getAsJsonObject().get("amount_paid").getAsString());
    }

    /** Opens the Offers tab with L501 closed (no loan running) and taps the offer in this row. */
    private BaseToolbarNavigationActivity tapOffer(int row) throws Exception {
        // The first loan is closed before sign-in so that the app loads a state with no running
        // loan.
        backend.store().list("loans").get(0).getAsJsonObject().addProperty("status", "closed");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_OFFERS, false, main.interactionManager), true);
        return tap(main, row);
    }

    /** The drawn row of the Offers tab the loan dashboard shows now. */
    private static View offerRow(BaseToolbarNavigationActivity main, int row) {
        LoanOffersFragment page = Ui.find(main, LoanOffersFragment.class);
        if (page == null || page.getView() == null) return null;
        RecyclerView offers = page.getView().findViewById(R.id.rv_active_loans);
        // Scrolls first so that the requested row gets bound; findViewHolderForAdapterPosition
        // returns null until it is, and this helper then returns null so the caller retries.
        offers.scrollToPosition(row);
        RecyclerView.ViewHolder holder = offers.findViewHolderForAdapterPosition(row);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the offer in this row of the Offers tab once, as soon as the row is drawn. */
    private static BaseToolbarNavigationActivity tap(BaseToolbarNavigationActivity main, int row) throws Exception {
        // performClick returns true only when a click listener handled the click, so the wait ends
        // after the first handled click; a click that nothing handled is tried again on the next
        // poll.
        TestHost.await(() -> {
            // offerRow is asked only while the loan dashboard is current, so a screen opened by
            // the click is not searched.
            View offer = current(main) instanceof LoanDashboardFragment ? offerRow(main, row) : null;
            return offer != null && offer.performClick();
        });
        return main;
    }

    /**
     * The Sub 30 offer passes the eligibility check; applying goes to step 2 with the
     * account of my last loan and the highest tier my score reaches (30,000), then the
     * confirmation submits it and the loan dashboard opens.
     */
    @Test
    public void appliesForSub30Loan() throws Exception {
        // Row 0 opens the Sub30 landing page, while another test uses row 1 for a different
        // offer's page.
        BaseToolbarNavigationActivity main = tapOffer(0);
        TestHost.await(() -> current(main) instanceof Sub30LoanLandingPageFragment && main.findViewById(R.id.applyNow) != null);
        main.findViewById(R.id.applyNow).performClick();
        // A checked radio id other than -1 shows that step 2 has selected an amount tier.
        TestHost.await(() -> current(main) instanceof Sub30ApplicationStep2Fragment
                && ((android.widget.RadioGroup) main.findViewById(R.id.rdogroup_loan_amounts)).getCheckedRadioButtonId() != -1);
        assertEquals("0061234567", ((TextView) main.findViewById(R.id.et_acc_number)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.et_amt_applied)).getText().toString().contains("30,000"));
        ((EditText) main.findViewById(R.id.et_loan_reason)).setText("Shop stock");
        main.findViewById(R.id.btn_next).performClick();

        TestHost.await(() -> current(main) instanceof LoanConfirmFragment && current(main).getView() != null);
        // The confirmation shows 34,500 as the repayment for the 30,000 chosen.
        assertTrue(((TextView) main.findViewById(R.id.tv_repay_amt_result)).getText().toString().contains("34,500"));
        ((android.widget.CheckBox) main.findViewById(R.id.cb_accept_t_and_c)).setChecked(true);
        main.findViewById(R.id.btn_confirm_loan).performClick();
        // Two loans are seeded, so the new application is the third one, at index 2.
        TestHost.await(() -> backend.store().list("loans").size() == 3 && current(main) instanceof LoanDashboardFragment);
        JsonObject loan = backend.store().list("loans").get(2).getAsJsonObject();
        // Fields are compared through getAsString, so a stored number 30000 and a stored string
        // "30000" both pass.
        assertEquals("30000", loan.get("amount").getAsString());
        assertEquals("2", loan.get("tier").getAsString());
        assertEquals("0061234567", loan.get("account").getAsString());
        assertEquals("pending", loan.get("status").getAsString());
    }

    /** Without the terms accepted the confirmation submits nothing. */
    @Test
    public void confirmWithoutTermsSubmitsNothing() throws Exception {
        BaseToolbarNavigationActivity main = tapOffer(0);
        TestHost.await(() -> current(main) instanceof Sub30LoanLandingPageFragment && main.findViewById(R.id.applyNow) != null);
        main.findViewById(R.id.applyNow).performClick();
        TestHost.await(() -> current(main) instanceof Sub30ApplicationStep2Fragment
                && ((android.widget.RadioGroup) main.findViewById(R.id.rdogroup_loan_amounts)).getCheckedRadioButtonId() != -1);
        ((EditText) main.findViewById(R.id.et_loan_reason)).setText("Shop stock");
        main.findViewById(R.id.btn_next).performClick();
        TestHost.await(() -> current(main) instanceof LoanConfirmFragment && current(main).getView() != null);
        // The terms checkbox is never set in this test.
        main.findViewById(R.id.btn_confirm_loan).performClick();
        // The app answers with an alert dialog, here the core module's CustomAlertDialog, and the
        // loan count stays at the two seeded loans.
        TestHost.await(() -> Ui.find(main, com.alveren.core.custom.dialog.CustomAlertDialog.class) != null);
        assertEquals(2, backend.store().list("loans").size());
    }

    /**
     * A first loan: with no earlier loan account, applying opens step 1, where my BVN is
     * verified against my name and my Sterling account is checked; step 2 then pays into it.
     */
    @Test
    public void firstSub30ApplicationChecksBvnAndAccount() throws Exception {
        // A new user with no earlier loan, so applying goes to step 1. The name fields and an
        // account record are added under the store lock, and the account number and BVN match what
        // is typed below.
        Ui.addUser(backend, "71", "bola@mail.example", "Bola", 100);
        synchronized (backend.store()) {
            backend.store().userById("71").addProperty("last_name", "Bello");
            backend.store().userById("71").addProperty("middle_name", "Ade");
            JsonObject account = new JsonObject();
            account.addProperty("account_number", "0067654321");
            account.addProperty("account_name", "BOLA BELLO");
            account.addProperty("bvn", "22287654321");
            account.addProperty("customer_id", "C654321");
            backend.store().list("sterling_accounts").add(account);
        }
        // Signs in as this user and taps the offer directly, because tapOffer would close the
        // default user's first loan and sign in as that user.
        BaseToolbarNavigationActivity main = MainScreen.signIn("bola@mail.example", "secret123");
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_OFFERS, false, main.interactionManager), true);
        tap(main, 0);
        TestHost.await(() -> current(main) instanceof Sub30LoanLandingPageFragment && main.findViewById(R.id.applyNow) != null);
        main.findViewById(R.id.applyNow).performClick();
        TestHost.await(() -> current(main) instanceof Sub30ApplicationStep1Fragment && current(main).getView() != null);

        ((EditText) main.findViewById(R.id.et_bvn)).setText("22287654321");
        ((EditText) main.findViewById(R.id.et_acc_number)).setText("0067654321");
        // The next button is pressed only once the step-1 fragment's flag shows that the BVN check
        // passed.
        TestHost.await(() -> ((Sub30ApplicationStep1Fragment) current(main)).flag_bvn_verified);
        main.findViewById(R.id.btn_next).performClick();
        // Step 2 must offer this user three amount options.
        TestHost.await(() -> current(main) instanceof Sub30ApplicationStep2Fragment && current(main).getView() != null
                && ((android.widget.RadioGroup) main.findViewById(R.id.rdogroup_loan_amounts)).getChildCount() == 3);
        assertEquals("0067654321", ((TextView) main.findViewById(R.id.et_acc_number)).getText().toString());
        // The account name, stored in upper case, appears on step 2 in title case.
        assertEquals("Bola Bello", ((TextView) main.findViewById(R.id.et_acc_name)).getText().toString());
    }

    /** The Specta offer passes the eligibility check and shows its landing page. */
    @Test
    public void viewsSpectaOffer() throws Exception {
        BaseToolbarNavigationActivity main = tapOffer(1);
        TestHost.await(() -> current(main) instanceof SpectaLoanLandingPageFragment && main.findViewById(R.id.loan_description) != null);
        assertEquals("Larger loans from Sterling's Specta, for salary earners.",
                ((TextView) main.findViewById(R.id.loan_description)).getText().toString());
    }
}
