/*
 * Drives the signed-in wallet screens end to end against the local back end and checks both what
 * the screens show and what the back end's store holds afterwards. Each test gets a fresh back end
 * in start() and stops it in stop(), then signs in through MainScreen and waits on conditions with
 * TestHost.await, because screens and lists fill in asynchronously. The back end's seed is read
 * straight from the store: user "1" starts with 5000 cash, 800 tokens and three wallet
 * transactions. confirmAirtime and openDataPlans carry the buy flows up to the point where each
 * test takes over, and airtimePage and dataPage find the right tab page of the buy screen by
 * asking each child fragment which tab it is.
 */
package com.alveren.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.loan.checkout.FingerprintUnlockFragment;
import com.alveren.android.loan.checkout.SecurityQuestionFragment;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Robolectric runs every test on a simulated device, so activity recreation, biometric prompts,
 * dialogs and toasts are all driven through shadows rather than real hardware.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WalletJobsTest {
    /**
     * Assertions read this back end's store directly, such as the "wallet_cash" map keyed by user
     * id "1", to prove what a flow did or did not charge.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Whatever fragment fills R.id.container is the screen the user is on, so the tests wait on
     * its type to know a navigation has finished.
     */
    private static Fragment current(BaseToolbarNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** More menu, wallet header: the cash and token balances, then the wallet's activity and its Add cash. */
    @Test
    public void seesWalletBalancesAndActivity() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMenuFromMoreHomeWithMenuId("more_menu_screen", true);
        // The token view may not exist until the More menu has been drawn, so the null check
        // guards the cast; "800" is the seeded token balance.
        TestHost.await(() -> main.findViewById(R.id.tv_token_amount) != null
                && ((TextView) main.findViewById(R.id.tv_token_amount)).getText().toString().equals("800"));
        main.findViewById(R.id.wallet_header).performClick();
        // The click only starts the navigation, so the wait needs both the new fragment and its
        // coin amount to be filled in before anything is read.
        TestHost.await(() -> current(main) instanceof WalletHomeFragment
                && ((TextView) main.findViewById(R.id.tv_coins_amount)).getText().toString().equals("800"));
        // The seeded 5000 is shown with a grouping separator, so the check looks for "5,000"
        // inside whatever text surrounds it.
        assertTrue(((TextView) main.findViewById(R.id.tv_balance_amount)).getText().toString().contains("5,000"));

        main.findViewById(R.id.cv_wallet_tnx).performClick();
        TestHost.await(() -> current(main) instanceof WalletActivityFragment && current(main).getView() != null);
        RecyclerView activity = current(main).requireView().findViewById(R.id.rv_wallet_activity);
        // A RecyclerView makes no child rows until it is laid out, so each poll forces a layout
        // before counting the three seeded transactions.
        TestHost.await(() -> {
            Ui.layout(activity);
            return activity.getChildCount() == 3;
        });
        for (String narration : new String[] {"Wallet funded by card", "Survey reward", "Airtime for 08031234567 (MTN Nigeria)"}) {
            Ui.row(activity, narration);
        }
        // The activity screen repeats the same 800 tokens seen on the More menu and wallet home.
        assertEquals("800", ((TextView) main.findViewById(R.id.tv_tokens_balance)).getText().toString());

        // Add cash: the card payment screen opens (no payment is made)
        main.findViewById(R.id.btn_add_cash).performClick();
        TestHost.await(() -> current(main) instanceof com.alveren.android.wallet.stripe.StripePaymentFragment
                && current(main).getView() != null);
        View screen = current(main).getView();
        // Views have no height until measured, so the layout here is what lets the height check
        // below see a value above zero.
        Ui.layout(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cd_input_widget).getVisibility());
        assertTrue(screen.findViewById(R.id.cd_input_widget).getHeight() > 0);
        // The cash is still the seeded 5000, which shows that opening the card screen charged
        // nothing.
        assertEquals(5000, backend.store().map("wallet_cash").get("1").getAsInt());
    }

    /**
     * Wallet home, Buy airtime: MTN, 1,500 for my own number (filled in from my profile), then
     * Confirm, which asks for the fingerprint (or, where there is none, the security question).
     */
    private static BaseToolbarNavigationActivity confirmAirtime(boolean fingerprint) throws Exception {
        // Each call signs in afresh, so both tests that use this start from the seeded wallet.
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // setCanAuthenticate on the shadowed BiometricManager decides which authorisation screen
        // the Confirm click leads to.
        ShadowBiometricManager biometrics = Shadow.extract(main.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(fingerprint);
        main.popToWalletHome();
        TestHost.await(() -> current(main) instanceof WalletHomeFragment && main.findViewById(R.id.card_buy_airtime) != null);
        main.findViewById(R.id.card_buy_airtime).performClick();
        // The airtime page counts as ready only once its operator list has its two rows; clicking
        // before then would find no row at index 0.
        TestHost.await(() -> airtimePage(main) != null
                && ((RecyclerView) airtimePage(main).findViewById(R.id.rv_telco)).getChildCount() == 2);
        View page = airtimePage(main);
        ((RecyclerView) page.findViewById(R.id.rv_telco)).getChildAt(0).findViewById(R.id.card_container).performClick();
        ((EditText) page.findViewById(R.id.et_airtime_amt)).setText("1500");
        page.findViewById(R.id.card_submit).performClick();
        // The confirm dialog shows the number taken from the profile as ten digits with no leading
        // zero, and that is what the next line expects.
        WalletConfirmDialog confirm = Ui.await(main, WalletConfirmDialog.class);
        assertEquals("8031234567", ((TextView) confirm.getView().findViewById(R.id.tv_phone_number_result)).getText().toString());
        confirm.getView().findViewById(R.id.btn_confirm).performClick();
        // Either authorisation screen ends the wait; the caller checks which one it got and then
        // authorises.
        TestHost.await(() -> current(main) instanceof FingerprintUnlockFragment || current(main) instanceof SecurityQuestionFragment);
        return main;
    }

    /** The airtime tab's page of the buy screen, once it has its view. */
    private static View airtimePage(BaseToolbarNavigationActivity main) {
        // Returns null while the buy screen does not exist yet, which the callers' waits treat as
        // not ready.
        BuyProductFragment buy = Ui.find(main, BuyProductFragment.class);
        if (buy == null) return null;
        // The tab pages are children of the buy screen; a page without a view has not been created
        // yet and is skipped.
        for (Fragment f : buy.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductFragment && f.getView() != null && ((ProductFragment) f).isAirtimeTab()) return f.getView();
        }
        return null;
    }

    /** Buy airtime open when the phone turns: the buy screen is made anew with its airtime page, not closed to wallet home. */
    @Test
    public void buyAirtimeScreenStaysWhenThePhoneTurns() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.popToWalletHome();
        TestHost.await(() -> current(main) instanceof WalletHomeFragment && main.findViewById(R.id.card_buy_airtime) != null);
        main.findViewById(R.id.card_buy_airtime).performClick();
        TestHost.await(() -> airtimePage(main) != null);

        // recreate() destroys the activity and builds a new one, as a screen rotation does, so the
        // old activity object must not be used afterwards.
        main.recreate();
        // Waiting for the old activity to be destroyed makes sure the one found next is its
        // replacement.
        TestHost.await(() -> main.isDestroyed());
        // The lifecycle monitor lists the resumed activities, and the new main activity is the one
        // of this type among them.
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        TestHost.await(() -> airtimePage(turned) != null
                && ((RecyclerView) airtimePage(turned).findViewById(R.id.rv_telco)).getChildCount() == 2);
        // The current fragment's text serves as the failure message, so a failing run shows which
        // screen appeared instead.
        assertTrue(String.valueOf(current(turned)), current(turned) instanceof BuyProductFragment);
    }

    /** Buy data, an operator withdrawn since the list was drawn: its plans cannot be had, and the wait ends. */
    @Test
    public void dataPlansThatCannotBeHadEndTheWait() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.popToWalletHome();
        TestHost.await(() -> current(main) instanceof WalletHomeFragment && main.findViewById(R.id.card_buy_airtime) != null);
        main.findViewById(R.id.card_buy_airtime).performClick();
        TestHost.await(() -> airtimePage(main) != null);
        ((TabLayout) main.findViewById(R.id.tab_product)).getTabAt(1).select();
        // A one-element array lets the wait's lambda hand the page view back out, since a lambda
        // can only capture effectively final locals.
        View[] dataPage = new View[1];
        TestHost.await(() -> {
            for (Fragment f : Ui.find(main, BuyProductFragment.class).getChildFragmentManager().getFragments()) {
                if (f instanceof ProductFragment && f.getView() != null && !((ProductFragment) f).isAirtimeTab()) dataPage[0] = f.getView();
            }
            // The data tab lists one operator, against two on the airtime tab.
            return dataPage[0] != null && ((RecyclerView) dataPage[0].findViewById(R.id.rv_telco)).getChildCount() == 1;
        });
        // The operator is removed while holding the store's monitor, so the edit does not
        // interleave with code synchronizing on the same store object.
        synchronized (backend.store()) { backend.store().list("airtime_operators").remove(0); }
        // The latest dialog before the click is remembered so the wait can tell a new progress
        // dialog from an old one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        ((RecyclerView) dataPage[0].findViewById(R.id.rv_telco)).getChildAt(0).findViewById(R.id.card_container).performClick();
        // the page's progress dialog shows for the request and goes once it has failed
        TestHost.await(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The data tab's page of the buy screen, once it has its view. */
    private static ProductFragment dataPage(BaseToolbarNavigationActivity main) {
        // Returns the fragment and not its view, so callers can reach its child fragment manager,
        // where the plan list dialog lives.
        BuyProductFragment buy = Ui.find(main, BuyProductFragment.class);
        if (buy == null) return null;
        for (Fragment f : buy.getChildFragmentManager().getFragments()) {
            if (f instanceof ProductFragment && f.getView() != null && !((ProductFragment) f).isAirtimeTab()) return (ProductFragment) f;
        }
        return null;
    }

    /** Buy data: the operator's plans come, and a tap on the plan selector opens its list. */
    private static ProductFragment openDataPlans(BaseToolbarNavigationActivity main) throws Exception {
        ((TabLayout) main.findViewById(R.id.tab_product)).getTabAt(1).select();
        // Selecting the tab only starts creating the data page, so this waits for the page and its
        // one operator row.
        TestHost.await(() -> dataPage(main) != null && ((RecyclerView) dataPage(main).getView().findViewById(R.id.rv_telco)).getChildCount() == 1);
        View page = dataPage(main).getView();
        ((RecyclerView) page.findViewById(R.id.rv_telco)).getChildAt(0).findViewById(R.id.card_container).performClick();
        // After an operator is tapped, the selector shows the "select a data plan" prompt once the
        // plans for that operator are ready to choose from.
        TestHost.await(() -> main.getString(R.string.select_a_data_plan).equals(((TextView) page.findViewById(R.id.tv_data_plan_selected)).getText().toString()));
        page.findViewById(R.id.rl_data_plan_selector).performClick();
        // The plan list is a dialog fragment added under the data page's child manager with the
        // tag "SelectDataPlan".
        TestHost.await(() -> dataPage(main).getChildFragmentManager().findFragmentByTag("SelectDataPlan") != null);
        // Looked up again rather than reused, because the page found at the start may have been
        // replaced during the waits.
        return dataPage(main);
    }

    /** The data plan list open when the phone turns: the data page comes back, the list opens again and picks, and no list is left open. */
    @Test
    public void theDataPlanListOpensAgainWhenThePhoneTurns() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.popToWalletHome();
        TestHost.await(() -> current(main) instanceof WalletHomeFragment && main.findViewById(R.id.card_buy_airtime) != null);
        main.findViewById(R.id.card_buy_airtime).performClick();
        TestHost.await(() -> airtimePage(main) != null);
        // The plan list is open at the moment of the rotation, which is the state this test
        // restores.
        openDataPlans(main);

        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        // After the rotation the buy screen is rebuilt from saved state, and the test waits for
        // its view before selecting the data tab again.
        TestHost.await(() -> Ui.find(turned, BuyProductFragment.class) != null && Ui.find(turned, BuyProductFragment.class).getView() != null);
        ProductFragment data = openDataPlans(turned);
        RadioListPopupDialog plans = (RadioListPopupDialog) data.getChildFragmentManager().findFragmentByTag("SelectDataPlan");
        // The dialog's list must be laid out before its first row exists to be read and clicked.
        Ui.layout(plans.recyclerView);
        // optionItem comes from the core module's resources, not the app's, because the row layout
        // belongs to RadioListPopupDialog.
        CheckedTextView first = plans.recyclerView.getChildAt(0).findViewById(com.alveren.core.R.id.optionItem);
        String plan = first.getText().toString();
        first.performClick();
        // The chosen plan's text must land in the selector of the page that opened the list.
        assertEquals(plan, ((TextView) data.getView().findViewById(R.id.tv_data_plan_selected)).getText().toString());
        // No "SelectDataPlan" fragment may remain, so neither the list just used nor one brought
        // back by the rotation is left open.
        TestHost.await(() -> data.getChildFragmentManager().findFragmentByTag("SelectDataPlan") == null);
    }

    /**
     * Waits for the purchase result dialog and returns its message, which the tests use both as an
     * assertion message and as the value checked.
     */
    private static String response(BaseToolbarNavigationActivity main) throws Exception {
        BuyResponseDialog dialog = Ui.await(main, BuyResponseDialog.class);
        return ((TextView) dialog.getView().findViewById(R.id.tv_response_msg)).getText().toString();
    }

    /** The fingerprint authorises the purchase; the wallet pays for it and shows it in its activity. */
    @Test
    public void buysAirtimeConfirmedByFingerprint() throws Exception {
        BaseToolbarNavigationActivity main = confirmAirtime(true);
        // The prompt is shown asynchronously after the fingerprint screen opens, so the test waits
        // for it before answering it.
        TestHost.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(response(main), response(main).contains("8031234567"));
        // The purchase of 1,500 leaves 5000 − 1500 = 3500 in the wallet.
        assertEquals(3500, backend.store().map("wallet_cash").get("1").getAsInt());
        // Index 3 is the fourth transaction: the three seeded ones come first, then this purchase.
        JsonObject last = backend.store().list("wallet_transactions").get(3).getAsJsonObject();
        assertEquals("1500", last.get("amount_in_units").getAsString());
    }

    /** Without a fingerprint the security question authorises it: a wrong answer buys nothing, the right one does. */
    @Test
    public void securityQuestionAuthorisesPurchaseWithoutFingerprint() throws Exception {
        BaseToolbarNavigationActivity main = confirmAirtime(false);
        SecurityQuestionFragment question = Ui.await(main, SecurityQuestionFragment.class);
        // The question is fetched before it is shown, so the test waits for its text before
        // answering.
        TestHost.await(() -> ((TextView) question.getView().findViewById(R.id.tv_user_security_question)).getText().toString()
                .equals("What was the name of your first school?"));
        EditText answer = question.getView().findViewById(R.id.et_security_answer);
        answer.setText("Hillcrest");
        question.getView().findViewById(R.id.btn_verify).performClick();
        // A wrong answer only shows a toast; the two checks after it prove that no result dialog
        // appeared and no cash was taken.
        TestHost.await(() -> "The answer is not correct".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Ui.find(main, BuyResponseDialog.class) == null);
        assertEquals(5000, backend.store().map("wallet_cash").get("1").getAsInt());

        answer.setText("corona");
        question.getView().findViewById(R.id.btn_verify).performClick();
        assertTrue(response(main), response(main).contains("successful"));
        // The right answer completes the same 1,500 purchase, leaving 3500.
        assertEquals(3500, backend.store().map("wallet_cash").get("1").getAsInt());
    }
}
