/*
 * Drives the signed-in app through the Money Brain intro and purchase screens against the test
 * backend, checking token balances on the server and the purchased flag kept in Prefs. Each test
 * seeds users in the backend, signs in through MainScreen, and reaches the intro through
 * openIntro, which returns only once the token price has loaded. Gift tests type a reach ID into
 * the confirmation screen and wait for the recipient label and the price before paying. turn
 * recreates the main activity to check that the gift screen comes back as a gift screen. The last
 * test seeds a purchase directly and follows the announcer into the reader.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.core.utils.Prefs;
import com.alveren.core.custom.views.InputField;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.alveren.moneybrain.moneybrain.DashboardMoneyBrainFragment;
import com.alveren.moneybrain.moneybrain.MoneyBrainIntroFragment;
import com.alveren.moneybrain.moneybrain.PurchaseConfirmationFragment;
import com.alveren.moneybrain.moneybrain.dialog.FriendPurchaseAnnouncerDialog;
import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.moneybrain.reader.ReaderFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;

import backend.Backend;

/** The Money Brain card and intro; buying the e-book with tokens, for oneself or a friend. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MoneyBrainPurchaseTest {

    /**
     * User ID of the buying account, passed to Ui.addUser and Ui.tokens; the friend accounts use
     * short literal IDs.
     */
    private static final String RITA = "64b7f0a1c2d3e4f5a6b7c801";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Installed first, before the backend starts or any sign-in runs; each test gets a fresh
        // backend, which tearDown stops.
        FakeAndroidKeyStore.install();
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the current text of the view at id under root; a ClassCastException follows if that
     * view is not a TextView.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps the video area of the dashboard card and returns the intro only after its token button
     * mentions 500, so callers never tap before the price has arrived.
     */
    private MoneyBrainIntroFragment openIntro(BaseToolbarNavigationActivity main) throws InterruptedException {
        DashboardMoneyBrainFragment card = Ui.await(main, DashboardMoneyBrainFragment.class);
        card.requireView().findViewById(R.id.cl_video_moneybrain_layout).performClick();
        MoneyBrainIntroFragment intro = Ui.await(main, MoneyBrainIntroFragment.class);
        TestHost.await(() -> text(intro.requireView(), R.id.btn_pay_token).contains("500"));
        return intro;
    }

    /** The phone turns: the main screen and its fragments are made anew. */
    private static BaseToolbarNavigationActivity turn(BaseToolbarNavigationActivity main) throws InterruptedException {
        // recreate() replaces the activity, so the passed reference goes stale; waiting for
        // isDestroyed makes the lookup below find the new instance rather than the old one.
        main.recreate();
        TestHost.await(() -> main.isDestroyed());
        // Takes the first resumed BaseToolbarNavigationActivity; get() throws
        // NoSuchElementException if none is resumed.
        return (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
    }

    @Test
    public void cardOpensTheIntroWithTheBooksPriceInTokensAndCash() throws Exception {
        // 800 tokens covers one purchase at 500.
        Ui.addUser(backend, RITA, "rita@mail.example", "Rita", 800);
        BaseToolbarNavigationActivity main = MainScreen.signIn("rita@mail.example", "secret123");

        MoneyBrainIntroFragment intro = openIntro(main);

        String cash = text(intro.requireView(), R.id.btn_pay_cash);
        // The cash label is only checked to contain 15, so the currency sign and formatting may
        // vary.
        assertTrue(cash, cash.contains("15"));
        // The read button stays hidden while the book is not owned.
        assertFalse("not bought yet", intro.requireView().findViewById(R.id.btn_click_to_read).isShown());
    }

    @Test
    public void buyingWithTokensTakesThemAndTheCodesOwnCheckThenFindsTheBookPurchased() throws Exception {
        Ui.addUser(backend, RITA, "rita@mail.example", "Rita", 800);
        BaseToolbarNavigationActivity main = MainScreen.signIn("rita@mail.example", "secret123");
        openIntro(main).requireView().findViewById(R.id.btn_pay_token).performClick();

        PurchaseConfirmationFragment confirm = Ui.await(main, PurchaseConfirmationFragment.class);
        // Waiting for the price text makes the pay tap happen only after the price has loaded.
        TestHost.await(() -> text(confirm.requireView(), R.id.tv_item_price_value).endsWith("or 500 Tokens"));
        confirm.requireView().findViewById(R.id.btn_pay_tokens).performClick();

        TestHost.await(() -> new Prefs(main).isMoneyBrainBookPurchased());
        // 800 at the start minus the 500 price leaves 300 on the server.
        assertEquals(300, Ui.tokens(backend, RITA));
    }

    @Test
    public void giftToAFriendByReachIdTakesMyTokensAndAShortBalanceIsRefused() throws Exception {
        // 600 tokens pays for exactly one 500-token gift and leaves 100 for the second attempt.
        Ui.addUser(backend, RITA, "rita@mail.example", "Rita", 600);
        Ui.addUser(backend, "FRND01", "femi@mail.example", "Femi", 0);
        Ui.addUser(backend, "FRND02", "funmi@mail.example", "Funmi", 0);
        BaseToolbarNavigationActivity main = MainScreen.signIn("rita@mail.example", "secret123");

        // Order matters: the first gift drains 600 to 100, so the second, which needs 500, has to
        // be refused.
        for (String friend : new String[] {"FRND01", "FRND02"}) {
            openIntro(main).requireView().findViewById(R.id.rl_give_gift).performClick();
            PurchaseConfirmationFragment gift = Ui.await(main, PurchaseConfirmationFragment.class);
            ((InputField) gift.requireView().findViewById(R.id.et_reach_id)).getmEditTextView().setText(friend);
            // Both friends' names start with F, so this waits until the reach ID has resolved to a
            // name before paying.
            TestHost.await(() -> text(gift.requireView(), R.id.tv_select_recipient).startsWith("F"));
            TestHost.await(() -> text(gift.requireView(), R.id.tv_item_price_value).endsWith("500 Tokens"));
            gift.requireView().findViewById(R.id.btn_pay_tokens).performClick();
            // With 100 tokens left and a price of 500, the second gift brings up the refusal
            // dialog instead of a debit.
            if (friend.equals("FRND02")) {
                BuyResponseDialog refused = Ui.await(main, BuyResponseDialog.class);
                assertTrue(text(refused.requireView(), R.id.tv_response_msg).contains("not have enough tokens"));
            } else {
                // 600 - 500 = 100 once the first gift is charged.
                TestHost.await(() -> Ui.tokens(backend, RITA) == 100);
            }
        }
        // Gifts go to the friends, so the buyer's own purchased flag stays false.
        assertFalse(new Prefs(main).isMoneyBrainBookPurchased());

    }

    @Test
    public void aGiftStaysAGiftWhenThePhoneTurnsOnTheDashboardAndOnTheGiftScreen() throws Exception {
        Ui.addUser(backend, RITA, "rita@mail.example", "Rita", 800);
        Ui.addUser(backend, "FRND01", "femi@mail.example", "Femi", 0);
        // Turned once on the dashboard before the gift screen opens, then again on the gift screen
        // below.
        BaseToolbarNavigationActivity main = turn(MainScreen.signIn("rita@mail.example", "secret123"));
        openIntro(main).requireView().findViewById(R.id.rl_give_gift).performClick();
        Ui.await(main, PurchaseConfirmationFragment.class);

        // From here on only the new activity is used, because main has been destroyed.
        BaseToolbarNavigationActivity turned = turn(main);
        PurchaseConfirmationFragment gift = Ui.await(turned, PurchaseConfirmationFragment.class);
        // The reach ID field still showing proves the screen came back in gift mode and not as a
        // purchase for oneself.
        assertTrue(gift.requireView().findViewById(R.id.et_reach_id).isShown());
        ((InputField) gift.requireView().findViewById(R.id.et_reach_id)).getmEditTextView().setText("FRND01");
        TestHost.await(() -> text(gift.requireView(), R.id.tv_select_recipient).startsWith("F"));
        TestHost.await(() -> text(gift.requireView(), R.id.tv_item_price_value).endsWith("500 Tokens"));
        gift.requireView().findViewById(R.id.btn_pay_tokens).performClick();
        // 800 - 500 = 300: the gift was charged to the buyer once.
        TestHost.await(() -> Ui.tokens(backend, RITA) == 300);
        assertFalse(new Prefs(turned).isMoneyBrainBookPurchased());
    }

    @Test
    public void aFriendsGiftIsAnnouncedAndItsButtonDownloadsMyCopy() throws Exception {
        Ui.addUser(backend, "FRND01", "femi@mail.example", "Femi", 0);
        // The purchase is added straight into the backend store while holding the store's lock, so
        // the friend owns the book without going through any purchase flow.
        synchronized (backend.store()) {
            com.google.gson.JsonObject gift = new com.google.gson.JsonObject();
            gift.addProperty("user_id", "FRND01");
            gift.addProperty("paid_by", "1");
            gift.addProperty("product_code", "MB-BOOK");
            gift.addProperty("mode", "token");
            backend.store().list("purchases").add(gift);
        }
        BaseToolbarNavigationActivity femi = MainScreen.signIn("femi@mail.example", "secret123");
        // The flag turning true shows the seeded purchase was picked up after sign-in.
        TestHost.await(() -> new Prefs(femi).isMoneyBrainBookPurchased());
        RemoteMsg push = new RemoteMsg(new Bundle());
        // The body carries HTML bold tags, and the announcer is expected to show it with the tags
        // stripped.
        push.setContentBody("<b>Rita</b> bought you The Money Brain");
        femi.setupDialogForBook(push);
        FriendPurchaseAnnouncerDialog announcer = Ui.await(femi, FriendPurchaseAnnouncerDialog.class);
        assertEquals("Rita bought you The Money Brain", text(announcer.requireView(), R.id.tv_message));
        announcer.requireView().findViewById(R.id.btn_go_to_book).performClick();
        File archive = new File(femi.getFilesDir(), "moneybrain.zip");
        // Both the response dialog and a non-empty archive in the files directory must appear
        // before the reader is opened.
        TestHost.await(() -> Ui.find(femi, BuyResponseDialog.class) != null && archive.length() > 0);

        // the downloaded copy opens in the reader with the password the code kept
        Ui.await(femi, BuyResponseDialog.class).requireView().findViewById(R.id.btn_action).performClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // here and the reader is built from it by hand.
        android.content.Intent read = Shadows.shadowOf(femi).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), read.getComponent().getClassName());
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, read);
        // A Material theme is set before setup so the reader's views can inflate.
        reader.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        ReaderFragment page = Ui.await(reader.setup().get(), ReaderFragment.class);
        TestHost.await(() -> text(page.requireView(), R.id.title).equals("The Money Brain by Ada Writer"));
        // The three-chapter book opens on its first page.
        assertEquals("1 / 3", text(page.requireView(), R.id.current_page));
        // Takes the reader through the rest of its lifecycle so it is torn down before the backend
        // stops.
        reader.pause().stop().destroy();
    }
}
