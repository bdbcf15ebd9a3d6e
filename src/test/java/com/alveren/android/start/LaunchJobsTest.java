/*
 * Robolectric tests that walk the app from its launcher through the data disclosure screen and the
 * intro pager. Screens follows each started activity in turn and reads the texts on the window and
 * any dialog. The tests check which activity comes next and the disclosure flag kept in Prefs.
 * Each test gets its own back end from TestHost, started before the test and stopped after it.
 */
package com.alveren.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alveren.android.R;
import com.alveren.android.activities.DataDisclosureActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.activities.RegisterActivity;
import com.alveren.android.fragments.RegisterStep1Fragment;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** The data disclosure and the intro pager, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LaunchJobsTest {
    /**
     * The back end for one test, created in start and stopped in stop.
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

    @Test
    public void acceptingTheDisclosureAsksForSmsAndContactsThenOpensTheIntro() throws Exception {
        // Screens.launch returns the activity the splash screen starts, which on a first run is
        // the data disclosure.
        Activity disclosure = Screens.launch();
        disclosure.findViewById(R.id.btn_accept_disclosure).performClick();
        // The failure message is the whole shown text, so a failed check prints what the screen
        // held instead.
        assertTrue(Screens.shown(disclosure), Screens.shown(disclosure).contains("access your SMS"));
        // The negative button cancels the SMS prompt, after which the contacts prompt appears.
        Screens.clickDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        assertTrue(Screens.shown(disclosure).contains("contact permission"));
        Screens.clickDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        // Only once both prompts are answered does the disclosure start LaunchActivity.
        assertTrue(Screens.next(disclosure) instanceof LaunchActivity);
        assertTrue(Prefs.getInstance().isDisclosureAccessGranted());
    }

    @Test
    public void decliningTheDisclosureShowsTheAcceptTermsDialogAndStays() throws Exception {
        Activity disclosure = Screens.launch();
        disclosure.findViewById(R.id.btn_decline_disclosure).performClick();
        // The condition is already true, so this only lets the helper run whatever main-looper
        // work it runs before checking, such as the click's dialog.
        TestHost.await(() -> true);
        assertTrue(Screens.shown(disclosure).contains(disclosure.getString(R.string.accept_terms_message)));
        assertFalse(Prefs.getInstance().isDisclosureAccessGranted());
        // No started activity means that declining keeps the user on the disclosure screen.
        assertEquals(null, Shadows.shadowOf(disclosure).peekNextStartedActivity());
        // the next launch asks again
        assertTrue(Screens.launch() instanceof DataDisclosureActivity);
    }

    @Test
    public void theIntroPagerLeadsToSignUpOrLogIn() throws Exception {
        LaunchActivity launch = (LaunchActivity) Screens.toLaunchScreen();
        // The intro has more than one page.
        assertTrue(launch.mViewPager.getAdapter().getCount() > 1);
        assertTrue(Screens.shown(launch).contains("Track your spending"));
        launch.mButtonSignup.performClick();
        RegisterActivity register = (RegisterActivity) Screens.next(launch);
        // Waits for step one of the form and checks that its "already have an account" line is
        // drawn before the sign-in link is used.
        Ui.drawn(Ui.await(register, RegisterStep1Fragment.class).getView().findViewById(R.id.textview_already_have_an_acc));
        Ui.drawn(register.findViewById(R.id.textview_sign_in)).performClick();
        assertTrue(Screens.next(register) instanceof LoginActivity);
        // The launch screen built earlier still takes clicks, so its own link is checked here as
        // well.
        Ui.drawn(launch.mTextAlreadyHaveAccount).performClick();
        assertTrue(Screens.next(launch) instanceof LoginActivity);
    }
}
