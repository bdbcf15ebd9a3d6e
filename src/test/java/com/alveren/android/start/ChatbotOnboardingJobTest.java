/*
 * Runs bot-driven onboarding from a filled registration form against a test backend that is
 * started before each test and stopped after it. The first test creates the account with the bot
 * flag set, answers the chat by tapping reply labels and typing an income, and grants the SMS
 * permission by calling the result callback directly. It then checks that the next screen is the
 * dashboard activity and that the backend stored the answers. The second test leaves the chat
 * open, launches the app again, and checks that the launcher routes back to the chat.
 */
package com.alveren.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.activities.RegisterActivity;
import com.alveren.android.fragments.ChatbotFragment;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;
import backend.Store;

/** Onboard by chatting with the bot, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatbotOnboardingJobTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    private static void click(View root, String text) throws InterruptedException {
        // The reply may not be on screen yet, so the test waits for it before searching.
        TestHost.await(() -> withText(root, text) != null);
        View v = withText(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly;
     * contentEquals compares against any CharSequence, so styled text matches too, and null is
     * returned if nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aNewUserChatsWithTheBotOntoTheDashboard() throws Exception {
        RegisterActivity register = RegisterJobsTest.filledIn();
        register.showOnboardingBot = true; // remote config bot_on_boarding on, as a fetch would set it
        register.findViewById(R.id.btn_create_account).performClick();
        TestHost.await(() -> register.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatbotFragment);
        // The onboarding flag is set on entering the chat and, as checked later, is cleared once
        // the chat ends.
        assertTrue(Prefs.getInstance().isOnboarding());

        View chat = register.getWindow().getDecorView();
        Screens.awaitShown(register, "Hi Tunde, I'm Niki.");
        click(chat, "Let's go");
        click(chat, "Save more");
        Screens.awaitShown(register, "how much do you earn");
        ((EditText) register.findViewById(R.id.edit_text_chat)).setText("2500");
        register.findViewById(R.id.image_send_message).performClick();

        ShadowActivity shadow = Shadows.shadowOf(register);
        // The permission request follows the income message, so the test waits for it.
        TestHost.await(() -> shadow.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(android.Manifest.permission.READ_SMS, asked.requestedPermissions[0]);
        // Pops the intent for the permission screen so the next started activity read later is the
        // one that follows it.
        shadow.getNextStartedActivity(); // the system's permission screen
        // Delivers a granted result straight to the activity, as the system would after the user
        // allows READ_SMS.
        register.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        assertTrue(Screens.next(register) instanceof BaseToolbarNavigationActivity);
        assertFalse(Prefs.getInstance().isOnboarding());
        JsonObject tunde = backend.store().userByEmail("tunde@mail.example");
        // The "Save more" reply is stored as money_goal "save", the typed 2500 as monthly_income,
        // and the granted permission as "1".
        assertEquals("save", Store.str(tunde, "money_goal"));
        assertEquals("2500", Store.str(tunde, "monthly_income"));
        assertEquals("1", Store.str(tunde.getAsJsonObject("onboarding_answers"), "sms_permission"));
    }

    @Test
    public void aLaunchWhileTheBotOnboardingIsPendingReopensTheChat() throws Exception {
        RegisterActivity register = RegisterJobsTest.filledIn();
        register.showOnboardingBot = true;
        register.findViewById(R.id.btn_create_account).performClick();
        Screens.awaitShown(register, "Hi Tunde, I'm Niki.");

        // Starts the app again from the launcher while onboarding is still pending.
        Activity again = Screens.launch();
        assertTrue(again instanceof LaunchActivity);
        RegisterActivity chatAgain = (RegisterActivity) Screens.next(again);
        // The launcher routes to registration with the chat already in the container.
        assertTrue(chatAgain.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatbotFragment);
        Screens.awaitShown(chatAgain, "Hi Tunde, I'm Niki.");
    }
}
