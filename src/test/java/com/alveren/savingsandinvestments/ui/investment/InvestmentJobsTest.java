/*
 * Runs the investment flows of the savings section end to end under Robolectric. Each test signs
 * in on the main screen, drives real fragments, and then checks the Backend's JSON store
 * (savings_goals, investments, investment_transactions and the payment map) alongside what views
 * show and which toasts appear. Most tests start through adaOnSummary, which caches the goals
 * before opening the investment summary, because transfer and save-now pick goals from that cache.
 * The balances the tests rely on are goal 501, the unallocated balance, at 20,000 and goal 502,
 * Rainy day, at 5,000, which make up the 25,000 total the summary shows.
 */
package com.alveren.savingsandinvestments.ui.investment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.utils.Prefs;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.ui.dialogfragments.ConfirmSecurityQuestionFragment;
import com.alveren.savingsandinvestments.ui.fragments.dashboard.DashboardSavingsCardFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.AboutInvestmentFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.BankInfoFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InterestCalculatorFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentActivityFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentContentCardFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentKYCFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentProfileFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.InvestmentSummaryFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.ManageInvestmentsFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SaveNowFragment;
import com.alveren.savingsandinvestments.ui.fragments.investment.SavingsInvestmentDashboard;
import com.alveren.savingsandinvestments.ui.fragments.investment.WithdrawMoneyFragment;
import com.alveren.savingsandinvestments.ui.fragments.transferfund.TransferFundFragment;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

/** The investment jobs of the savings part, from the main screen against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InvestmentJobsTest {
    /**
     * Started before and stopped after each test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Ada, with her goals cached (the goals list of the financial plan), on her investment summary. */
    private BaseToolbarNavigationActivity adaOnSummary() throws Exception {
        // The no-argument signIn is the user who holds the investment; the calculator tests sign
        // in another user, who has none.
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        new Prefs(main).setRemoteConfigInvestmentCardStatus(true); // the financial plan's Investing page shows the goals
        // Opening the goals overview loads the goals into the prefs cache, and the wait for its
        // two entries keeps later goal pickers from starting empty.
        main.openGoalsOverview(false, false);
        TestHost.await(() -> SavingsAndInvestmentsPrefs.getInstance().getGoalsList() != null
                && SavingsAndInvestmentsPrefs.getInstance().getGoalsList().size() == 2);
        main.openSavingsInvestment(SavingsInvestmentDashboard.TAB.SUMMARY);
        InvestmentSummaryFragment summary = Ui.await(main, InvestmentSummaryFragment.class);
        // The summary counts as loaded once its total shows 25,000.
        TestHost.await(() -> shows(summary.requireView().findViewById(R.id.tv_total_invested_amount), "25,000"));
        return main;
    }

    private <F extends Fragment> F open(BaseToolbarNavigationActivity main, int id, Class<F> type) throws Exception {
        // The summary is looked up again at each call rather than kept, so the clicked view
        // belongs to whichever summary is current after back navigation.
        Ui.find(main, InvestmentSummaryFragment.class).requireView().findViewById(id).performClick();
        return awaitTop(main, type);
    }

    /** Move money from the unallocated balance to a goal. */
    @Test
    public void transferBetweenGoals() throws Exception {
        BaseToolbarNavigationActivity main = adaOnSummary();
        ManageInvestmentsFragment manage = open(main, R.id.layout_manage_investment, ManageInvestmentsFragment.class);
        // the calculator it embeds reads its rate in words
        TestHost.await(() -> manage.requireView().findViewById(R.id.tv_current_interest_prompt) != null && "Interest rate: 10.0% per year"
                .equals(((TextView) manage.requireView().findViewById(R.id.tv_current_interest_prompt)).getText().toString()));
        // The transfer card sits on the manage screen, below the embedded calculator checked
        // above.
        manage.requireView().findViewById(R.id.card_transfer).performClick();
        TransferFundFragment transfer = awaitTop(main, TransferFundFragment.class);
        View v = transfer.requireView();
        // Source row first, then destination: from the unallocated balance (501) to Rainy day
        // (502).
        clickRow(v.findViewById(R.id.rv_trf_from_goals), "Unallocated");
        clickRow(v.findViewById(R.id.rv_trf_to_goals), "Rainy day");
        EditText amount = v.findViewById(R.id.layout_amt).findViewById(R.id.et_input_field);
        View button = v.findViewById(R.id.tv_goto_fin_plan);
        amount.setText("30000"); // more than the 20,000 unallocated
        assertFalse(button.isEnabled());
        amount.setText("1000"); // below the 2,000 minimum
        assertFalse(button.isEnabled());
        amount.setText("5000");
        // 5000 lies between the 2,000 minimum and the 20,000 available, so only now is the button
        // enabled.
        assertTrue(button.isEnabled());
        button.performClick();
        // 502 goes from 5,000 to 10,000 and 501 from 20,000 to 15,000.
        TestHost.await(() -> "10000".equals(str(goal("502"), "current_balance")));
        assertEquals("15000", str(goal("501"), "current_balance"));
        TestHost.await(() -> !(Ui.top(main) instanceof TransferFundFragment));
        // The goals cache is also updated, so the prefs copy of 502 matches the store.
        assertEquals(10000.0, Double.parseDouble(SavingsAndInvestmentsPrefs.getInstance().getGoalById("502").getCurrentBalance()), 0.001);
    }

    /** The home dashboard's savings card, then the summary and the activity tab it opens. */
    @Test
    public void savingsCardSummaryAndActivity() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        new Prefs(main).setRemoteConfigInvestmentCardStatus(true); // the card's remote switch, read when a dashboard is made
        // Opening another screen and popping back makes the home dashboard anew after the switch
        // was set, so its savings card is built.
        main.openExpenseDashboard();
        awaitTop(main, com.alveren.android.expenses.ExpenseDashboardFragment.class);
        main.popToDashboard();
        DashboardSavingsCardFragment card = Ui.await(main, DashboardSavingsCardFragment.class);
        TestHost.await(() -> shows(card.requireView().findViewById(R.id.investment_balance), "25,000"));
        // Tapping the card's data area opens the investment summary.
        card.requireView().findViewById(R.id.cl_layout_data).performClick();

        InvestmentSummaryFragment summary = Ui.await(main, InvestmentSummaryFragment.class);
        TestHost.await(() -> shows(summary.requireView().findViewById(R.id.tv_total_invested_amount), "25,000"));
        assertTrue(shows(summary.requireView().findViewById(R.id.tv_total_interest_amount), "300"));
        assertTrue(shows(summary.requireView().findViewById(R.id.tv_bot_investment_summary), "48.08"));

        SavingsInvestmentDashboard dashboard = (SavingsInvestmentDashboard) Ui.top(main);
        ((ViewPager) dashboard.requireView().findViewById(R.id.pager)).setCurrentItem(1);
        // Pager item 1 is the activity tab.
        InvestmentActivityFragment activity = Ui.await(main, InvestmentActivityFragment.class);
        RecyclerView rows = activity.requireView().findViewById(R.id.rv_investment_activity);
        TestHost.await(() -> rows.getAdapter().getItemCount() == 3); // lifetime totals, interest, deposit
        // Rows are only created as child views after layout, which shows needs in order to find
        // them.
        layout(rows);
        assertTrue(shows(rows, "24,700"));
    }

    /** Save into a chosen goal; the pay-in counts once its reference is paid. */
    @Test
    public void saveNowThroughPaystack() throws Exception {
        BaseToolbarNavigationActivity main = adaOnSummary();
        String reference = payIn(main, "5000", "Rainy day");
        // The checkout's reference is marked paid while the user is still on the checkout page.
        backend.markPaid(reference);
        main.getSupportFragmentManager().popBackStack(); // the user leaves the checkout page
        // After leaving checkout, 502 gains the 5,000 (5,000 to 10,000) while 501 stays at 20,000.
        TestHost.await(() -> "10000".equals(str(goal("502"), "current_balance")));
        assertEquals("20000", str(goal("501"), "current_balance"));
        TestHost.await(() -> Ui.top(main) instanceof SavingsInvestmentDashboard);
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast());
        // The pay-in's transaction is recorded as successful in the store.
        assertEquals("successful", str(lastInvestmentTransaction(), "transaction_status"));
    }

    /** Below the product's minimum nothing is started; an unpaid checkout is verified as abandoned: a failed deposit, no money, and the form stays. */
    @Test
    public void belowMinimumOrUnpaidAddsNothing() throws Exception {
        BaseToolbarNavigationActivity main = adaOnSummary();
        SaveNowFragment save = open(main, R.id.tv_save_now, SaveNowFragment.class);
        ((EditText) save.requireView().findViewById(R.id.et_amount)).setText("500");
        // 500 is below the minimum, so only a toast appears and no checkout is started, which
        // leaves the payment map empty for payIn's lookup below.
        save.requireView().findViewById(R.id.btn_make_payment).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry, the minimum allowable amount is"));
        main.onBackPressed();
        awaitTop(main, SavingsInvestmentDashboard.class);
        // A null goal name leaves the selector alone, so the pay-in targets the unallocated
        // balance.
        payIn(main, "5000", null);
        // Leaving checkout without marking the reference paid is what makes the verification fail.
        main.getSupportFragmentManager().popBackStack();
        // Only a transaction past the first two entries counts, so this waits for the new one and
        // checks that it failed.
        TestHost.await(() -> lastInvestmentTransaction() != null && "failed".equals(str(lastInvestmentTransaction(), "transaction_status")));
        assertEquals("20000", str(goal("501"), "current_balance"));
        // After the failed verification, the save-now form is still on top.
        assertTrue(Ui.top(main) instanceof SaveNowFragment);
    }

    /** Save now from the summary, into the goal of that name (else the unallocated balance), up to the checkout page. */
    private String payIn(BaseToolbarNavigationActivity main, String amount, String goalName) throws Exception {
        SaveNowFragment save = open(main, R.id.tv_save_now, SaveNowFragment.class);
        if (goalName != null) {
            // The selector opens a RadioCheckedPopupDialog, tagged by its class name, as a child
            // of the save-now fragment.
            save.requireView().findViewById(R.id.goal_selector).performClick();
            String tag = com.alveren.core.custom.RadioCheckedPopupDialog.class.getName();
            TestHost.await(() -> save.getChildFragmentManager().findFragmentByTag(tag) != null);
            clickRow(((com.alveren.core.custom.RadioCheckedPopupDialog) save.getChildFragmentManager().findFragmentByTag(tag)).recyclerView, goalName);
            // The selector then shows the chosen goal's name.
            assertTrue(shows(save.requireView().findViewById(R.id.goal_selector), goalName));
        }
        ((EditText) save.requireView().findViewById(R.id.et_amount)).setText(amount);
        save.requireView().findViewById(R.id.btn_make_payment).performClick();
        // Leaving the save-now form means the checkout page has opened.
        TestHost.await(() -> !(Ui.top(main) instanceof SaveNowFragment));
        synchronized (backend.store()) {
            // The first map entry is taken as this test's only checkout, and its key is the
            // reference returned; an amount of 5000 is stored as 500000, a hundred times larger.
            Map.Entry<String, JsonElement> tx = backend.store().map("paystack").entrySet().iterator().next();
            assertEquals(500000, tx.getValue().getAsJsonObject().get("amount").getAsLong()); // kobo
            return tx.getKey();
        }
    }

    /** A wrong answer withdraws nothing; the right one takes the amount from the unallocated balance. */
    @Test
    public void withdrawAfterSecurityQuestion() throws Exception {
        BaseToolbarNavigationActivity main = adaOnSummary();
        ManageInvestmentsFragment manage = open(main, R.id.layout_manage_investment, ManageInvestmentsFragment.class);
        manage.requireView().findViewById(R.id.card_withdraw).performClick();
        WithdrawMoneyFragment withdraw = awaitTop(main, WithdrawMoneyFragment.class);
        EditText amount = withdraw.requireView().findViewById(R.id.et_amount);
        amount.setText("30000");
        assertFalse(withdraw.requireView().findViewById(R.id.btn_request_withdrawal).isEnabled()); // above 20,000
        amount.setText("3000");
        // 3000 is within the 20,000 available, so the request goes ahead to the security question.
        withdraw.requireView().findViewById(R.id.btn_request_withdrawal).performClick();

        // The security question dialog is a child of the withdraw fragment, tagged by its class
        // name.
        TestHost.await(() -> withdraw.getChildFragmentManager().findFragmentByTag(ConfirmSecurityQuestionFragment.class.getName()) != null);
        DialogFragment ask = (DialogFragment) withdraw.getChildFragmentManager().findFragmentByTag(ConfirmSecurityQuestionFragment.class.getName());
        // The question text is loaded before an answer is typed.
        TestHost.await(() -> shows(ask.requireView().findViewById(R.id.tv_user_security_question), "first school"));
        ((EditText) ask.requireView().findViewById(R.id.et_security_answer)).setText("Lagos");
        ask.requireView().findViewById(R.id.btn_verify).performClick();
        // A wrong answer shows a toast and leaves 501 at 20,000.
        TestHost.await(() -> "The answer is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("20000", str(goal("501"), "current_balance"));

        ((EditText) ask.requireView().findViewById(R.id.et_security_answer)).setText("Corona");
        ask.requireView().findViewById(R.id.btn_verify).performClick();
        // The right answer takes 3,000 from 501: 20,000 less 3,000 is 17,000.
        TestHost.await(() -> "17000".equals(str(goal("501"), "current_balance")));
        JsonObject out = lastInvestmentTransaction();
        assertEquals("Withdrawal", str(out, "transaction_type"));
        // The withdrawal is stored as a pending transaction, not a completed one.
        assertEquals("pending", str(out, "transaction_status"));
        TestHost.await(() -> !(Ui.top(main) instanceof WithdrawMoneyFragment));
    }

    /** Complete the profile (which gives the client id), upload a KYC document, change the payout account. */
    @Test
    public void profileKycAndBankAccount() throws Exception {
        BaseToolbarNavigationActivity main = adaOnSummary();
        InvestmentProfileFragment profile = open(main, R.id.layout_invest_profile, InvestmentProfileFragment.class);
        View form = profile.requireView();
        // The profile form comes filled from the user's data; the test waits for the name and
        // state before typing.
        TestHost.await(() -> shows(form.findViewById(R.id.et_first_name), "Ada") && shows(form.findViewById(R.id.et_state), "Lagos"));
        ((EditText) form.findViewById(R.id.et_next_of_kin_first_name)).setText("Chidi");
        ((EditText) form.findViewById(R.id.et_next_of_kin_last_name)).setText("Obi");
        ((EditText) form.findViewById(R.id.et_next_of_kin_email)).setText("chidi@mail.example");
        ((EditText) form.findViewById(R.id.et_next_of_kin_phone)).setText("08030000002");
        ((EditText) form.findViewById(R.id.et_mothers_maiden_name)).setText("Eze");
        // The save button is enabled once the next-of-kin fields and the maiden name are filled.
        assertTrue(form.findViewById(R.id.btn_save).isEnabled());
        form.findViewById(R.id.btn_save).performClick();
        // Saving the profile makes the store's investment record carry a client id.
        TestHost.await(() -> "AXA-C-701".equals(str(investment(), "client_id")));
        assertEquals("chidi@mail.example", str(investment().getAsJsonObject("profile"), "nok_email"));
        TestHost.await(() -> !form.findViewById(R.id.et_next_of_kin_first_name).isEnabled()); // registered: read-only
        main.onBackPressed();

        Ui.await(main, InvestmentSummaryFragment.class);
        InvestmentKYCFragment kyc = open(main, R.id.layout_identity_verification, InvestmentKYCFragment.class);
        View address = kyc.requireView().findViewById(R.id.card_kyc_proof_address);
        // Before the upload, proof of address shows no status while the ID card, already on file,
        // does.
        TestHost.await(() -> address.findViewById(R.id.tv_status).getVisibility() == View.GONE
                && kyc.requireView().findViewById(R.id.card_kyc_id_card).findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        // A 4x4 PNG written to the cache directory serves as the picked file.
        java.io.File photo = new java.io.File(main.getCacheDir(), "bill.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The mapping lets the picked file's png extension resolve to an image MIME type.
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        // With storage permission already granted, the upload does not stop at a permission
        // request.
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The action link opens a dialog with a gallery option, and picking it starts an activity
        // for a result.
        address.findViewById(R.id.tv_action_link).performClick();
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        options.findViewById(R.id.tv_use_gallery).performClick();
        // The pending pick is answered with RESULT_OK and the PNG's file URI, as a gallery would
        // return it.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // The store's kyc array grows from two to three entries, and the new document is the last
        // one.
        TestHost.await(() -> investment().getAsJsonArray("kyc").size() == 3);
        assertEquals("proof of address", investment().getAsJsonArray("kyc").get(2).getAsString());
        TestHost.await(() -> address.findViewById(R.id.tv_status).getVisibility() == View.VISIBLE);
        main.onBackPressed();

        Ui.await(main, InvestmentSummaryFragment.class);
        BankInfoFragment bank = open(main, R.id.layout_bank_info, BankInfoFragment.class);
        View b = bank.requireView();
        // The current payout bank is shown first.
        TestHost.await(() -> shows(b.findViewById(R.id.et_bank_name), "GTBank"));
        b.findViewById(R.id.et_bank_name).performClick();
        // The bank list opens as a ListDialog child of the bank fragment, tagged by its class
        // name.
        TestHost.await(() -> bank.getChildFragmentManager().findFragmentByTag(com.alveren.core.custom.dialog.ListDialog.class.getName()) != null);
        DialogFragment banks = (DialogFragment) bank.getChildFragmentManager().findFragmentByTag(com.alveren.core.custom.dialog.ListDialog.class.getName());
        android.widget.ListView list = banks.requireView().findViewById(com.alveren.core.R.id.dialog_listview);
        list.performItemClick(null, 1, 1); // Access Bank
        ((EditText) b.findViewById(R.id.et_account_number)).setText("0987654321");
        // Entering the account number fills the account name field.
        TestHost.await(() -> shows(b.findViewById(R.id.et_account_name), "ADA N. OBI"));
        b.findViewById(R.id.btn_save).performClick();
        // The store's bank_info takes the chosen bank's code.
        TestHost.await(() -> "044".equals(str(investment().getAsJsonObject("bank_info"), "bank_code")));
        // The cached investment summary in prefs picks up the new account number.
        TestHost.await(() -> "0987654321".equals(SavingsAndInvestmentsPrefs.getInstance().getInvestmentSummary().getBankInfo().getAccountNumber()));
    }

    /** With no investment yet the summary offers the calculator, at the product's 10% a year. */
    @Test
    public void interestCalculator() throws Exception {
        // This user has no investment, so the summary shows the calculator in place of the totals.
        BaseToolbarNavigationActivity main = MainScreen.signIn("kwame@mail.example", "secret123");
        main.openSavingsInvestment(SavingsInvestmentDashboard.TAB.SUMMARY);
        InterestCalculatorFragment calc = Ui.await(main, InterestCalculatorFragment.class);
        View v = calc.requireView();
        TestHost.await(() -> shows(v.findViewById(R.id.tv_current_interest_prompt), "10.0% per year"));
        assertEquals("Interest rate: 10.0% per year", ((TextView) v.findViewById(R.id.tv_current_interest_prompt)).getText().toString());
        ((EditText) v.findViewById(R.id.et_invest_amount)).setText("52000");
        // At 10% a year, 52,000 earns 5,200 a year, 5,200 / 52 = 100 a week, and 5,200 / 12 =
        // 433.33 a month.
        assertTrue(shows(v.findViewById(R.id.tv_weekly_interest), "100"));
        assertTrue(shows(v.findViewById(R.id.tv_yearly_interest), "5,200"));
        assertTrue(shows(v.findViewById(R.id.tv_monthly_interest), "433.33"));
    }

    /** About with its articles and terms; then "Get started" asks for a security question and opens the bot's setup. */
    @Test
    public void aboutArticlesTermsAndGetStarted() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn("kwame@mail.example", "secret123");
        main.openSavingsInvestment(SavingsInvestmentDashboard.TAB.SUMMARY);
        Ui.await(main, InterestCalculatorFragment.class);
        AboutInvestmentFragment about = open(main, R.id.layout_about_investment, AboutInvestmentFragment.class);
        InvestmentContentCardFragment articles = Ui.await(main, InvestmentContentCardFragment.class);
        RecyclerView list = articles.requireView().findViewById(R.id.rv_articles);
        // Only the two articles of this card's category are listed.
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertTrue(shows(list, "Why a money market fund?"));
        assertFalse(shows(list, "Budget basics")); // another category
        // The first card's container takes the tap.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS); // the card waits 250 ms
        // The opened fragment's ARG_URL argument carries the article's link.
        TestHost.await(() -> Ui.top(main) != about && Ui.top(main).getArguments() != null
                && "https://www.company.example/articles/why-a-money-market-fund".equals(Ui.top(main).getArguments().getString("ARG_URL")));
        // Opening the article raises its view count in the store to 13, read under the store's
        // lock.
        TestHost.await(() -> { synchronized (backend.store()) { return backend.store().list("contents").get(0).getAsJsonObject().get("views_count").getAsInt() == 13; } });
        main.onBackPressed();
        awaitTop(main, AboutInvestmentFragment.class);

        // The terms link opens a page fragment whose ARG_URL is the savings terms address.
        about.requireView().findViewById(R.id.tv_investment_t_c).performClick();
        TestHost.await(() -> Ui.top(main) != about && "https://www.company.example/savings-terms".equals(Ui.top(main).requireArguments().getString("ARG_URL")));
        main.onBackPressed();

        awaitTop(main, AboutInvestmentFragment.class);
        // Back from About returns to the summary, which offers Get started.
        main.onBackPressed();
        InvestmentSummaryFragment summary = Ui.await(main, InvestmentSummaryFragment.class);
        // Get started shows a SecurityQuestionAndAnswer dialog as a child of the summary.
        summary.requireView().findViewById(R.id.btn_getstarted).performClick();
        TestHost.await(() -> summary.getChildFragmentManager()
                .findFragmentByTag(com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) summary.getChildFragmentManager()
                .findFragmentByTag(com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer.class.getName());
        // The fields and buttons are found through the dialog's root view.
        View root = dialog.getDialog().findViewById(com.alveren.android.R.id.security_question_edittext).getRootView();
        ((com.alveren.core.custom.views.InputField) root.findViewById(com.alveren.android.R.id.security_question_edittext)).getmEditTextView().setText("First pet?");
        ((com.alveren.core.custom.views.InputField) root.findViewById(com.alveren.android.R.id.security_answer_edittext)).getmEditTextView().setText("Rex");
        // Continue, then Done, submits the question and answer.
        root.findViewById(com.alveren.android.R.id.continue_btn).performClick();
        root.findViewById(com.alveren.android.R.id.button_done).performClick();
        // The bot's setup screen opens after the question is saved.
        awaitTop(main, com.alveren.android.fragments.ChatbotFragment.class);
        synchronized (backend.store()) {
            // The answer is stored on the user with id 2.
            assertEquals("Rex", backend.store().userById("2").get("security_answer").getAsString());
        }
    }

    // ---- helpers ----

    private static <F extends Fragment> F awaitTop(BaseToolbarNavigationActivity main, Class<F> type) throws InterruptedException {
        // Waits until the top fragment has the requested type and a view, so callers can use
        // requireView on the result.
        TestHost.await(() -> type.isInstance(Ui.top(main)) && Ui.top(main).getView() != null);
        return type.cast(Ui.top(main));
    }

    /** Lays a list out wide and tall enough for every row, as a device's screen would show them. */
    private static void layout(RecyclerView list) {
        // Exact 8000-pixel specs give every row room, so each one becomes a child view.
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 8000);
    }

    private static void clickRow(RecyclerView list, String text) throws InterruptedException {
        // Waits until the list has at least one item, because rows load asynchronously.
        TestHost.await(() -> list.getAdapter().getItemCount() > 0);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                // A wait whose condition already holds, called after the click.
                TestHost.await(() -> true);
                return;
            }
        }
        // No row containing the text fails the test right away, instead of clicking nothing.
        throw new AssertionError("no row shows " + text);
    }

    private JsonObject goal(String id) {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("savings_goals")) {
                // The goal is deep-copied under the store's lock, so assertions read a snapshot
                // that later backend writes cannot change.
                if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private JsonObject investment() {
        synchronized (backend.store()) {
            // The first investment record, copied under the lock.
            return backend.store().list("investments").get(0).getAsJsonObject().deepCopy();
        }
    }

    private JsonObject lastInvestmentTransaction() {
        synchronized (backend.store()) {
            int n = backend.store().list("investment_transactions").size();
            // Null while the list has two or fewer entries; otherwise a copy of the last entry, so
            // only transactions a test adds past the first two are returned.
            return n <= 2 ? null : backend.store().list("investment_transactions").get(n - 1).getAsJsonObject().deepCopy();
        }
    }

    private static String str(JsonObject o, String key) {
        // Gives null for a missing object, a missing key or a JSON null.
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for any TextView whose text contains the given string.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
