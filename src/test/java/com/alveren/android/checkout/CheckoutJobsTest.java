/*
 * Runs the checkout-credit journeys end to end under Robolectric. Each test signs in through
 * MainScreen against a Backend that TestHost starts and the teardown stops, may edit the backend's
 * store first, then clicks through the screens. It waits with TestHost.await until the fragment in
 * R.id.container and its texts show the expected state. The paths covered are the dashboard's
 * loans card and two active loans side by side. A pending purchase opened from an open_screen push
 * is then declined, confirmed, or refused for lack of credit. Finally, the unlock that starts a
 * checkout is driven by fingerprint or by security question, including an activity recreation
 * midway. The expected amounts and codes assume what the backend's store holds.
 */
package com.alveren.android.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.loan.checkout.CheckoutCreditDashboardFragment;
import com.alveren.android.loan.checkout.CheckoutRetailersFragment;
import com.alveren.android.loan.checkout.CheckoutStep1LoaderFragment;
import com.alveren.android.loan.checkout.CheckoutWithReachConfirmationFragment;
import com.alveren.android.loan.checkout.CheckoutWithReachStep1Fragment;
import com.alveren.android.loan.checkout.FingerprintUnlockFragment;
import com.alveren.android.loan.checkout.SecurityQuestionFragment;
import com.alveren.android.remotemessaging.OpenScreenHandler;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CheckoutJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Reads the fragment currently in the main container; null before any is attached.
     */
    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns an empty string for a missing view, so awaits can poll before the screen exists
     * instead of throwing.
     */
    private static String text(BaseToolbarNavigationActivity main, int id) {
        TextView v = main.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    /** The dashboard's loans card opens the checkout credit: unlocked value, what is left and owed. */
    @Test
    public void seesCheckoutCreditFromDashboardCard() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Waits for at least one card to be laid out, since the list fills only after the loans
        // call returns.
        TestHost.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
            return rv != null && rv.getChildCount() > 0;
        });
        RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
        View card = rv.getChildAt(0).findViewById(R.id.loan_parent_card);
        card.performClick();
        // Amounts are matched with contains, so currency signs and text around the formatted
        // number don't matter.
        TestHost.await(() -> current(main) instanceof CheckoutCreditDashboardFragment
                && text(main, R.id.tv_unlocked_value).contains("50,000"));
        // The message argument is the shown text, so a failing assertion reports what was actually
        // displayed.
        assertTrue(text(main, R.id.tv_amount_left_check), text(main, R.id.tv_amount_left_check).contains("38,000"));
        assertTrue(text(main, R.id.tv_amount_to_pay_back), text(main, R.id.tv_amount_to_pay_back).contains("12,600"));
    }

    private static String due(RecyclerView rv, int position) {
        // Returns an empty string while the card at that position isn't laid out, which the await
        // treats as not ready.
        View card = rv.getLayoutManager() == null ? null : rv.getLayoutManager().findViewByPosition(position);
        return card == null ? "" : ((TextView) card.findViewById(R.id.loan_product_description)).getText().toString();
    }

    /** With two active loans the loans card shows two repayments, each its own, not the first one twice. */
    @Test
    public void twoActiveLoansShowTwoDifferentRepayments() throws Exception {
        // deepCopy keeps the id change off the first loan, and the copy is added before sign-in so
        // the dashboard loads both loans.
        com.google.gson.JsonObject second = backend.store().list("loans").get(0).getAsJsonObject().deepCopy();
        second.addProperty("loan_id", "L503");
        backend.store().list("loans").add(second);
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        TestHost.await(() -> {
            RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
            return rv != null && !due(rv, 0).isEmpty();
        });
        RecyclerView rv = main.findViewById(R.id.rv_loan_products_available);
        String first = due(rv, 0);
        // the user swipes the list to its second card
        rv.scrollToPosition(1);
        // Forces a layout pass so the scrolled-to card exists before its text is read.
        com.alveren.testing.Ui.layout(rv);
        assertTrue(due(rv, 1), due(rv, 1).startsWith("Next due date loan: "));
        // Different texts show each card is bound to its own loan, not to the first loan again.
        assertTrue(first + " / " + due(rv, 1), !first.equals(due(rv, 1)));
    }

    /** The "checkout" push for a pending purchase opens its step 2 with the store and items. */
    private static BaseToolbarNavigationActivity openPendingPurchase() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        Bundle push = new Bundle();
        // Builds the same bundle a push would carry; the content body names the pending loan and
        // its total.
        push.putString(RemoteMsg.KEY_TYPE, "open_screen");
        push.putString(RemoteMsg.KEY_SCREEN_PATH, "checkout");
        push.putString(RemoteMsg.KEY_CONTENT_BODY, "{\"loan_id\":\"CK702\",\"total_amount\":\"8500\"}");
        // The handler is run directly on the signed-in activity instead of from a notification
        // tap.
        new OpenScreenHandler(main, new RemoteMsg(push)).handle();
        TestHost.await(() -> "ShopRite".equals(text(main, R.id.business_name)));
        // The breakdown list must hold two rows for this purchase.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_purchase_breakdown)).getAdapter().getItemCount());
        return main;
    }

    /** Declining the pending purchase from its push leaves the credit unspent. */
    @Test
    public void declinesPendingPurchaseFromPush() throws Exception {
        BaseToolbarNavigationActivity main = openPendingPurchase();
        main.findViewById(R.id.reject_checkout_btn).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachConfirmationFragment);
        // Reads the purchase at index 1 of the store's list, the entry this flow is expected to
        // change.
        assertEquals("declined", backend.store().list("checkout_purchases").get(1).getAsJsonObject().get("status").getAsString());
    }

    /** Confirming the pending purchase spends the credit and shows it as active. */
    @Test
    public void confirmsPendingPurchaseFromPush() throws Exception {
        BaseToolbarNavigationActivity main = openPendingPurchase();
        main.findViewById(R.id.continue_checkout_btn).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachConfirmationFragment);
        assertEquals("confirmed", backend.store().list("checkout_purchases").get(1).getAsJsonObject().get("status").getAsString());
        assertTrue(text(main, R.id.pay_details_tv), text(main, R.id.pay_details_tv).contains("8,500"));
    }

    /** A purchase over what is left of the credit (E238) is declined with the insufficient-funds reason. */
    @Test
    public void purchaseOverRemainingCreditIsDeclined() throws Exception {
        // Lowers the unlocked value before sign-in, so what is left falls below the 8,500
        // purchase.
        backend.store().map("checkout_credit").getAsJsonObject("1").addProperty("unlocked_value", 15000);
        BaseToolbarNavigationActivity main = openPendingPurchase();
        main.findViewById(R.id.continue_checkout_btn).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachConfirmationFragment
                && main.findViewById(R.id.tv_reason_for_failure).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.checkout_insufficient_funds), text(main, R.id.tv_reason_for_failure));
        // The refused confirm must leave the purchase pending, not confirmed or declined.
        assertEquals("pending", backend.store().list("checkout_purchases").get(1).getAsJsonObject().get("status").getAsString());
    }

    /**
     * The fingerprint unlock that follows the credit agreement starts a checkout: the
     * available credit and the code to show the cashier, then the partner stores in my city and
     * the wait for the cashier.
     */
    @Test
    public void startsCheckoutAndFindsStoresInMyCity() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // The shadow lets the test decide whether biometrics count as available.
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        // Opens the unlock screen directly instead of walking through the credit agreement first.
        main.startFragment(FingerprintUnlockFragment.newInstance(true, 1), true);
        TestHost.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // Completes the prompt the fragment showed, as a recognised fingerprint would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachStep1Fragment
                && text(main, R.id.tv_loan_id_code).equals("ADA2023") && text(main, R.id.tv_available_credit_amount).contains("38,000"));

        main.findViewById(R.id.rl_find_stores).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutRetailersFragment && main.findViewById(R.id.rv_retailers) != null
                && ((RecyclerView) main.findViewById(R.id.rv_retailers)).getAdapter().getItemCount() == 2);
        // The retailers screen shows the user's city.
        assertEquals("Lagos", text(main, R.id.tv_retailers_city));

        // Going back from the stores list must return to step 1, whose continue button then opens
        // the loader.
        main.getSupportFragmentManager().popBackStack();
        TestHost.await(() -> current(main) instanceof CheckoutWithReachStep1Fragment);
        main.findViewById(R.id.continue_checkout_btn).performClick();
        TestHost.await(() -> current(main) instanceof CheckoutStep1LoaderFragment);
    }

    /** The checkout unlock open when the phone turns: the fingerprint given after it still starts the checkout. */
    @Test
    public void checkoutUnlockStillStartsTheCheckoutWhenThePhoneTurns() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        main.startFragment(FingerprintUnlockFragment.newInstance(true, 1), true);
        TestHost.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);

        // Recreates the activity as a configuration change does: this instance is destroyed and a
        // new one is resumed.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        // The new activity is found among the resumed ones, because main still refers to the
        // destroyed instance.
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The unlock fragment must be restored with a view before the prompt is completed.
        TestHost.await(() -> current(turned) instanceof FingerprintUnlockFragment && current(turned).getView() != null);
        // Completes the prompt still current after recreation; the restored fragment must still
        // start the checkout.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestHost.await(() -> current(turned) instanceof CheckoutWithReachStep1Fragment && text(turned, R.id.tv_loan_id_code).equals("ADA2023"));
    }

    /** Without a fingerprint the checkout unlock asks the security question: a wrong answer starts nothing, the right one (after the phone turns) the checkout. */
    @Test
    public void securityQuestionUnlocksCheckoutWithoutFingerprint() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(android.hardware.biometrics.BiometricManager.class));
        // With biometrics unavailable, the unlock falls back to the security question.
        biometrics.setCanAuthenticate(false);
        main.startFragment(FingerprintUnlockFragment.newInstance(true, 1), true);
        TestHost.await(() -> current(main) instanceof SecurityQuestionFragment && current(main).getView() != null
                && text(main, R.id.tv_user_security_question).equals("What was the name of your first school?"));
        EditText answer = main.findViewById(R.id.et_security_answer);
        answer.setText("Hillcrest");
        main.findViewById(R.id.btn_verify).performClick();
        // A wrong answer only shows a toast and leaves the question on screen.
        TestHost.await(() -> "The answer is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(main) instanceof SecurityQuestionFragment);

        // the phone turns before the right answer
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // The question screen must survive recreation with its view in place before the answer is
        // typed.
        TestHost.await(() -> current(turned) instanceof SecurityQuestionFragment && current(turned).getView() != null);
        ((EditText) turned.findViewById(R.id.et_security_answer)).setText("corona");
        // The answer is typed and sent on the new activity's views, since the old ones belong to
        // the destroyed instance.
        turned.findViewById(R.id.btn_verify).performClick();
        TestHost.await(() -> current(turned) instanceof CheckoutWithReachStep1Fragment && text(turned, R.id.tv_loan_id_code).equals("ADA2023"));
    }
}
