/*
 * Robolectric tests that drive the signed-in main screen through credit onboarding and Settings ›
 * Payments, then check both the views and the records in the backend's store. Each test gets a new
 * backend in start and stops it in stop. The helpers share that field to read cards, Paystack
 * charges and employee records from the store. Both card-adding tests and the onboarding test add
 * a card through addCardThroughPaystack. It waits for the warning dialog and taps it, then waits
 * for the charge and the web page. It marks the charge paid or leaves it unpaid, and then pops the
 * page, so the screen beneath can react to the outcome.
 */
package com.alveren.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.PaymentSettingsFragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditOnboardingStep1Fragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditOnboardingStep2Fragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditStandingAgreementDialogFragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditStandingExplainerFragment;
import com.alveren.android.fragments.creditAssesmentFragments.CreditStandingExplainerSubFragment;
import com.alveren.android.fragments.creditAssesmentFragments.SetupRepaymentDialogFragment;
import com.alveren.android.fragments.dialog.PaystackAddACardWarningDialog;
import com.alveren.android.loan.LoanDashboardFragment;
import com.alveren.android.loan.checkout.CheckoutWithReachStep1Fragment;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.custom.views.InputField;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Credit onboarding and the payment settings: repayment cards and the employer link. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CreditJobsTest {
    /**
     * Created before each test and stopped after it. Every helper that reads the store goes
     * through this field, so only helpers that touch views alone can be static.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    /**
     * JUnit runs this even when the test fails, so the backend started for one test does not
     * outlive it.
     */
    @After
    public void stop() { backend.stop(); }

    /**
     * Tests poll this fragment's class to learn which onboarding step is on screen.
     * findFragmentById returns null while the container holds nothing.
     */
    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns an empty string instead of throwing when the root is null or the id is absent. Await
     * conditions can then call it on a fragment whose view is not built yet, and they simply stay
     * false.
     */
    private static String text(View root, int id) {
        TextView v = root == null ? null : root.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** The reference of the only Paystack charge of this kind the stand-in has opened, or null. */
    private String paystackReference(String kind) {
        // Iterates the paystack map while holding the store's monitor, so the scan does not
        // interleave with other code that synchronizes on the same store.
        synchronized (backend.store()) {
            for (String ref : backend.store().map("paystack").keySet()) {
                // Entries are keyed by charge reference and each carries a kind field. The first
                // matching reference in map order is returned.
                if (kind.equals(backend.store().map("paystack").getAsJsonObject(ref).get("kind").getAsString())) return ref;
            }
            // Stays null until a charge of this kind exists, which keeps the await in
            // addCardThroughPaystack polling.
            return null;
        }
    }

    /** Waits until a dialog fragment of this type (its view built in onCreateDialog) is showing. */
    private static <D extends androidx.fragment.app.DialogFragment> D shown(BaseToolbarNavigationActivity main, Class<D> type)
            throws InterruptedException {
        // Checks three stages in turn: the fragment can be found before onCreateDialog has run,
        // and its dialog can exist before it is showing. Tapping earlier would reach a null
        // dialog.
        TestHost.await(() -> Ui.find(main, type) != null && Ui.find(main, type).getDialog() != null
                && Ui.find(main, type).getDialog().isShowing());
        // Looks the fragment up again, because the condition is a lambda and cannot hand back the
        // instance it found.
        return Ui.find(main, type);
    }

    /** Taps the Paystack warning's "add a card", pays the charge (the test's own call) or not, and closes the page. */
    private void addCardThroughPaystack(BaseToolbarNavigationActivity main, boolean paid) throws Exception {
        // The repayment dialog's card images and the settings' add-new-card link both lead to this
        // warning.
        PaystackAddACardWarningDialog warning = shown(main, PaystackAddACardWarningDialog.class);
        warning.getDialog().findViewById(R.id.btn_add_a_card).performClick();
        // Waits for both the charge and the web page. That way markPaid gets a reference that
        // exists, and the pop below removes the page rather than the screen under it.
        TestHost.await(() -> paystackReference("card") != null && current(main).getClass().getSimpleName().contains("WebBrowser"));
        // With paid false the charge is left unpaid, which is how unpaidCardChargeAddsNoCard
        // reaches its failure dialog.
        if (paid) backend.markPaid(paystackReference("card"));
        // Popping the page returns to the screen that opened the charge. Callers then wait for the
        // new card or the error rather than asserting at once.
        main.getSupportFragmentManager().popBackStack();
    }

    /**
     * Filters payment_cards by user_id and keeps list order. Callers index the result (0 for the
     * seeded card, 1 for the one just added), so new cards are expected at the end of the list.
     */
    private JsonArray cards(String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : backend.store().list("payment_cards")) {
            if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) out.add(e);
        }
        return out;
    }

    /**
     * Returns null until the settings fragment has a view, so polling conditions can call it early
     * without throwing.
     */
    private static RecyclerView cardList(PaymentSettingsFragment settings) {
        return settings.getView() == null ? null : settings.getView().findViewById(R.id.rv_cards);
    }

    /**
     * From the Offers tab's checkout "get started": the credit checks, step 2 with my
     * credit potential and my linked employer, a repayment card set up through Paystack, the
     * credit standing explained, the agreement accepted and unlocked by fingerprint; the credit
     * my score reaches is unlocked and the checkout starts with it.
     */
    @Test
    public void onboardsToCheckoutCredit() throws Exception {
        // Seeds a user with id 71, and the card and checkout-credit checks below look that user
        // up.
        Ui.addUser(backend, "71", "bola@mail.example", "Bola", 100);
        // The employer record is marked linked and enabled under the store lock before sign-in.
        // Step 2 later shows it as the lender check mark.
        synchronized (backend.store()) {
            JsonObject employer = new JsonObject();
            employer.addProperty("user_id", "5001");
            employer.addProperty("linked", "1");
            employer.addProperty("employer", "Dangote Group");
            employer.addProperty("country", "Nigeria");
            employer.addProperty("status", "enabled");
            backend.store().userById("71").add("employer", employer);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn("bola@mail.example", "secret123");
        // The biometric manager's shadow is set to report that it can authenticate. The
        // agreement's continue can then raise a prompt that the test completes.
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        main.startFragment(LoanDashboardFragment.newInstance(LoanDashboardFragment.TAB_OFFERS, false, main.interactionManager), true);
        TestHost.await(() -> main.findViewById(R.id.btn_checkout_get_started) != null);
        main.findViewById(R.id.btn_checkout_get_started).performClick();

        TestHost.await(() -> current(main) instanceof CreditOnboardingStep1Fragment);
        // Advances the main looper six seconds so delayed work on step 1 can run before its next
        // button is polled.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        TestHost.await(() -> main.findViewById(R.id.next_btn_onboard).isEnabled());
        main.findViewById(R.id.next_btn_onboard).performClick();

        // Step 2 counts as ready only once the fragment, the 200,000 potential amount and the
        // employer check mark are all present. Waiting for all three keeps the checks below on a
        // settled screen.
        TestHost.await(() -> current(main) instanceof CreditOnboardingStep2Fragment
                && text(current(main).getView(), R.id.tv_max_potential_amt).contains("200,000")
                && main.findViewById(R.id.iv_check_mark_lender).getVisibility() == View.VISIBLE);
        // Before a repayment card exists, the credit-standing button must be disabled.
        assertTrue(!main.findViewById(R.id.btn_view_credit_standing).isEnabled());
        main.findViewById(R.id.setup_repayment_layout).performClick();
        SetupRepaymentDialogFragment repayment = shown(main, SetupRepaymentDialogFragment.class);
        // Tapping the card images opens the Paystack warning that addCardThroughPaystack handles.
        repayment.getDialog().findViewById(R.id.ll_card_images).performClick();
        addCardThroughPaystack(main, true);
        // After the paid charge, step 2 must return with the credit-standing button enabled. The
        // store must then hold exactly one card for user 71.
        TestHost.await(() -> current(main) instanceof CreditOnboardingStep2Fragment && current(main).getView() != null
                && main.findViewById(R.id.btn_view_credit_standing).isEnabled());
        assertEquals(1, cards("71").size());

        // After this tap the pager is moved straight to index 4, the fifth page. The continue
        // button is polled, not asserted, since it enables only once that page is reached.
        main.findViewById(R.id.btn_view_credit_standing).performClick();
        TestHost.await(() -> current(main) instanceof CreditStandingExplainerFragment && current(main).getView() != null);
        ((ViewPager) main.findViewById(R.id.viewpager_credit)).setCurrentItem(4);
        TestHost.await(() -> main.findViewById(R.id.continue_btn).isEnabled());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) { // the pages kept by the pager read in words
            if (page instanceof CreditStandingExplainerSubFragment && page.getView() != null) {
                // A page fails if any of its texts contains a percent sign. The page's full text
                // list is the assertion message, so the offending string is visible.
                assertTrue(Ui.texts(page.getView()).toString(), Ui.texts(page.getView()).stream().noneMatch(t -> t.contains("%")));
            }
        }
        main.findViewById(R.id.continue_btn).performClick();
        CreditStandingAgreementDialogFragment agreement = shown(main, CreditStandingAgreementDialogFragment.class);
        Dialog dialog = agreement.getDialog();
        ((CheckBox) dialog.findViewById(R.id.accept_terms_borrow_checkbox)).setChecked(true);
        // The terms checkbox is ticked just before this tap.
        dialog.findViewById(R.id.continue_credit_btn).performClick();

        // The prompt appears only after the agreement is accepted. Completing it successfully
        // leads on to the checkout.
        TestHost.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The screen's available credit and the store's unlocked_value must both come to 50,000,
        // which ties the shown amount to the record the unlock wrote.
        TestHost.await(() -> current(main) instanceof CheckoutWithReachStep1Fragment
                && text(current(main).getView(), R.id.tv_available_credit_amount).contains("50,000"));
        assertEquals(50000, backend.store().map("checkout_credit").getAsJsonObject("71").get("unlocked_value").getAsInt());
    }

    /** Settings › Payments with Ada's one card listed. */
    private static PaymentSettingsFragment paymentSettings(BaseToolbarNavigationActivity main) throws Exception {
        // Opens settings at index 2. The await requires exactly one card row, so callers start
        // from the seeded user's single card.
        main.openSettings(2);
        TestHost.await(() -> {
            PaymentSettingsFragment s = Ui.find(main, PaymentSettingsFragment.class);
            return s != null && cardList(s) != null && cardList(s).getChildCount() == 1;
        });
        return Ui.find(main, PaymentSettingsFragment.class);
    }

    /** A card whose Paystack charge was not paid is not added; the failure is shown. */
    @Test
    public void unpaidCardChargeAddsNoCard() throws Exception {
        // The default sign-in is user 1, whose cards are read below.
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        paymentSettings(main).getView().findViewById(R.id.tv_add_new_card).performClick();
        addCardThroughPaystack(main, false);
        // The alert dialog is the shown failure. The store must still hold only the seeded card.
        TestHost.await(() -> Ui.find(main, com.alveren.core.custom.dialog.CustomAlertDialog.class) != null);
        assertEquals(1, cards("1").size());
    }

    /** Settings › Payments: a card added through Paystack, made the default, then the old card deleted. */
    @Test
    public void managesRepaymentCards() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        PaymentSettingsFragment settings = paymentSettings(main);
        // The seeded card's row shows a number ending in 4081.
        assertTrue(text(cardList(settings).getChildAt(0), R.id.tv_card_number).endsWith("4081"));
        settings.getView().findViewById(R.id.tv_add_new_card).performClick();
        addCardThroughPaystack(main, true);
        TestHost.await(() -> {
            PaymentSettingsFragment s = Ui.find(main, PaymentSettingsFragment.class);
            return s != null && cardList(s) != null && cardList(s).getChildCount() == 2;
        });
        // The new card is the second entry for user 1, after the seeded one.
        String newId = cards("1").get(1).getAsJsonObject().get("id").getAsString();

        RecyclerView list = cardList(Ui.find(main, PaymentSettingsFragment.class));
        // Selecting the new card's radio button makes it the default. The wait needs is_default
        // "1" in the store and the first row's delete icon visible before that icon is tapped.
        list.getChildAt(1).findViewById(R.id.rb_select_card).performClick();
        TestHost.await(() -> "1".equals(cards("1").get(1).getAsJsonObject().get("is_default").getAsString())
                && cardList(Ui.find(main, PaymentSettingsFragment.class)).getChildAt(0).findViewById(R.id.iv_delete_card).getVisibility() == View.VISIBLE);
        cardList(Ui.find(main, PaymentSettingsFragment.class)).getChildAt(0).findViewById(R.id.iv_delete_card).performClick();
        // After the delete, one card remains in the store and in the list, and its id must be the
        // new card's.
        TestHost.await(() -> cards("1").size() == 1 && cardList(Ui.find(main, PaymentSettingsFragment.class)).getChildCount() == 1);
        assertEquals(newId, cards("1").get(0).getAsJsonObject().get("id").getAsString());
    }

    /** Picks an entry of the list dialog the payment settings opened. */
    private static void pick(BaseToolbarNavigationActivity main, String entry) throws Exception {
        // The adapter is filled after the dialog appears, so items are polled before the scan.
        ListDialog dialog = Ui.await(main, ListDialog.class);
        ListView lv = dialog.getView().findViewById(R.id.dialog_listview);
        TestHost.await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the entry must match the shown string exactly.
            // Idling the main looper after the click lets the choice be handled before the
            // caller's next tap.
            if (entry.equals(lv.getAdapter().getItem(i))) {
                lv.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Naming the missing entry in the error makes a changed list obvious.
        throw new AssertionError(entry + " not offered");
    }

    /** Opens Settings › Payments, turns on the employer link and picks Nigeria and the employer. */
    private static PaymentSettingsFragment chooseEmployer(BaseToolbarNavigationActivity main, String employer) throws Exception {
        // Just after this call the employer toggle is switched on. The wait below keeps the
        // spinner click from landing while the spinner is still hidden.
        PaymentSettingsFragment settings = paymentSettings(main);
        View root = settings.getView();
        ((CompoundButton) root.findViewById(R.id.toggle_button_employer)).setChecked(true);
        TestHost.await(() -> root.findViewById(R.id.spinner_country).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.spinner_country).performClick();
        pick(main, "Nigeria");
        root.findViewById(R.id.spinner_employer).performClick();
        // The employer spinner is filled after the country is picked, which is why the country
        // comes first.
        pick(main, employer);
        return settings;
    }

    /** Linking my employer: I am on its staff list, so I am linked at once. */
    @Test
    public void linksMyEmployer() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View root = chooseEmployer(main, "Dangote Group").getView();
        // The found layout requires its privacy checkbox to be ticked before linking.
        View found = root.findViewById(R.id.layout_employer_found);
        ((CheckBox) found.findViewById(R.id.checkbox_privacy_pol)).setChecked(true);
        found.findViewById(R.id.btn_link_to_employer).performClick();
        // On success the linked layout shows and the toggle is removed (GONE).
        TestHost.await(() -> root.findViewById(R.id.layout_success_linked_to_employer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.toggle_button_employer).getVisibility());
        // The first employees record must carry business id E21 and linked "1", which shows the
        // user was linked at once.
        JsonObject record = backend.store().list("employees").get(0).getAsJsonObject();
        assertEquals("E21", record.get("checkout_business_id").getAsString());
        assertEquals("1", record.get("linked").getAsString());
    }

    /** An employer that is not listed is invited with the details I give. */
    @Test
    public void invitesEmployerNotFound() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Picks the not-found entry by the app's own string resource, so the test follows whatever
        // that text reads.
        View root = chooseEmployer(main, main.getString(R.string.employer_not_found)).getView();
        View form = root.findViewById(R.id.layout_employer_not_found);
        TestHost.await(() -> form.getVisibility() == View.VISIBLE);
        ((InputField) form.findViewById(R.id.et_name_of_company)).getmEditTextView().setText("Kola Foods");
        ((InputField) form.findViewById(R.id.et_first_name)).getmEditTextView().setText("Kola");
        ((InputField) form.findViewById(R.id.et_last_name)).getmEditTextView().setText("Ade");
        ((InputField) form.findViewById(R.id.et_email)).getmEditTextView().setText("hr@kolafoods.example");
        // Submits the invite once the company name, the first and last names and the email have
        // been typed above.
        form.findViewById(R.id.btn_link_to_employer).performClick();
        TestHost.await(() -> form.findViewById(R.id.tv_email_to_employer_sent).getVisibility() == View.VISIBLE);
        // The first employer_invites record keeps the company name and email as typed. Its message
        // must include the first name given.
        JsonObject invite = backend.store().list("employer_invites").get(0).getAsJsonObject();
        assertEquals("Kola Foods", invite.get("company_name").getAsString());
        assertEquals("hr@kolafoods.example", invite.get("rep_email").getAsString());
        assertTrue(invite.get("message").getAsString().contains("Kola"));
    }
}
