package com.alveren.android.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Job 1: the loans dashboard shows the offers, the active loan and the closed one in history. */
    @Test
    public void seesLoansOffersActiveAndHistory() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_ACTIVE, false, main.interactionManager), true);
        TestHost.await(() -> current(main) instanceof LoanDashboardFragment && LoanDashboardFragment.activeLoansList.size() == 1
                && main.findViewById(R.id.loan_id) != null);
        TextView loanId = main.findViewById(R.id.loan_id);
        assertEquals("L501", loanId.getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_total_amount_paid)).getText().toString().contains("5,000"));

        ViewPager pager = current(main).getView().findViewById(R.id.vp_loan);
        pager.setCurrentItem(LoanDashboardFragment.TAB_HISTORY);
        TestHost.await(() -> main.findViewById(R.id.rv_active_loans) != null
                && ((RecyclerView) main.findViewById(R.id.rv_active_loans)).getAdapter().getItemCount() == 1);
        assertEquals("closed", LoanDashboardFragment.archivedLoansList.get(0).getStatus());
    }

    /** Opens the Paystack repayment the "pay_loan_via_paystack" push opens, pays 8,000 and closes the page. */
    private PayWithPaystackCompletionFragment repay(BaseToolbarNavigationActivity main, boolean paid) throws Exception {
        main.openPayLoanViaPaystack();
        TestHost.await(() -> current(main) instanceof PayLoanWithPaystackFragment);
        ((EditText) main.findViewById(R.id.et_amount)).setText("8000");
        main.findViewById(R.id.btn_make_payment).findViewById(R.id.tv_goto_fin_plan).performClick();
        TestHost.await(() -> backend.store().map("paystack").size() == 1 && !(current(main) instanceof PayLoanWithPaystackFragment));
        String reference = backend.store().map("paystack").keySet().iterator().next();
        if (paid) backend.markPaid(reference);
        main.getSupportFragmentManager().popBackStack();
        TestHost.await(() -> current(main) instanceof PayWithPaystackCompletionFragment);
        return (PayWithPaystackCompletionFragment) current(main);
    }

    /** Job 3: a paid Paystack reference completes the repayment; the loan's paid amount grows. */
    @Test
    public void repaysLoanThroughPaystack() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        repay(main, true);
        String reference = backend.store().map("paystack").keySet().iterator().next();
        assertEquals(reference, ((TextView) main.findViewById(R.id.tv_transaction_ref)).getText().toString());
        JsonObject loan = backend.store().list("loans").get(0).getAsJsonObject();
        assertEquals("13000", loan.get("amount_paid").getAsString());
    }

    /** An unpaid reference (the page closed without paying) shows the failure screen and changes nothing. */
    @Test
    public void unpaidPaystackReferenceFails() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        repay(main, false);
        assertTrue(((TextView) main.findViewById(R.id.pay_details_tv)).getText().toString().contains("not completed"));
        assertEquals("5000", backend.store().list("loans").get(0).getAsJsonObject().get("amount_paid").getAsString());
    }

    /** Job 2 (its start): with no loan running, the Sub 30 offer passes the eligibility check and opens its landing page. */
    @Test
    public void sub30OfferPassesEligibilityCheck() throws Exception {
        backend.store().list("loans").get(0).getAsJsonObject().addProperty("status", "closed");
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_OFFERS, false, main.interactionManager), true);
        TestHost.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rv_active_loans);
            return rv != null && rv.getChildCount() > 0;
        });
        ((RecyclerView) main.findViewById(R.id.rv_active_loans)).getChildAt(0).performClick();
        TestHost.await(() -> current(main) instanceof Sub30LoanLandingPageFragment);
    }
}
