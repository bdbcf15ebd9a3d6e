/*
 * Robolectric tests for logging in and for resetting a forgotten password, each reached from the
 * launcher through loginScreen. The tests fill the screens' fields and wait for texts with
 * Screens.awaitShown. They check the back end's stored records and the app's signed-in flags. Each
 * test gets its own back end from TestHost, started before the test and stopped after it.
 */
package com.alveren.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.ForgotPasswordActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.fragments.ForgotPasswordStep1Fragment;
import com.alveren.android.fragments.ForgotPasswordStep2Fragment;
import com.alveren.android.utils.Prefs;
import com.alveren.core.Core;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import backend.Store;

/** Log in, and reset a forgotten password, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SignInJobsTest {
    /**
     * The back end for one test. Its store holds the reset requests and the saved user that the
     * tests read.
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

    /**
     * Goes through the disclosure, then follows the launch screen's "already have an account" link
     * to the login screen.
     */
    private static LoginActivity loginScreen() throws InterruptedException {
        LaunchActivity launch = (LaunchActivity) Screens.toLaunchScreen();
        Ui.drawn(launch.mTextAlreadyHaveAccount).performClick();
        return (LoginActivity) Screens.next(launch);
    }

    @Test
    public void logInShowsTheBackEndsMessageOnAWrongPasswordAndTheDashboardOnTheRightOne() throws Exception {
        LoginActivity login = loginScreen();
        login.usernameEditText.setText("ada@mail.example");
        login.passwordEditText.setText("wrong-one");
        login.btnSignIn.performClick();
        // awaitShown fails with the texts that did show, so a missing back-end message is easy to
        // see.
        Screens.awaitShown(login, "The email or password is not correct");

        // The same login screen stays open after the failure, so the right password is tried on
        // it.
        login.passwordEditText.setText("secret123");
        login.btnSignIn.performClick();
        BaseToolbarNavigationActivity main = (BaseToolbarNavigationActivity) Screens.next(login);
        // The dashboard fragment fills the main screen's container once it loads.
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        assertTrue(Screens.shown(main).contains("Ada"));
        // Both the stored preference and the flag in Core must report the user as logged in.
        assertTrue(Prefs.getInstance().isSignedIn() && Core.isUserLoggedIn);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheRecoveryCodeAndTheSecretAnswer() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.forgot_pword).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Screens.next(login);
        ForgotPasswordStep1Fragment step1 = (ForgotPasswordStep1Fragment) forgot.getSupportFragmentManager().findFragmentById(R.id.container);
        Ui.drawn(step1.inputEmail.getmEditTextView()).setText("ada@mail.example");
        Ui.drawn(step1.inputNewPassword.getmEditTextView()).setText("newsecret1");
        // The birthday field opens the date picker that pickDate then sets. Month 2 counts from
        // zero, so it means March.
        Ui.drawn(step1.inputBirthday.getmEditTextView()).performClick();
        Screens.pickDate(step1, 1990, 2, 5);
        step1.mButtonContinue.performClick();
        // The second step shows the secret question, which contains "first school".
        Screens.awaitShown(forgot, "first school");

        // Reads the first entry in the back end's reset requests, which assumes this test made the
        // only one.
        JsonObject request = backend.store().map("password_resets").entrySet().iterator().next().getValue().getAsJsonObject();
        ForgotPasswordStep2Fragment step2 = (ForgotPasswordStep2Fragment) forgot.getSupportFragmentManager().findFragmentById(R.id.container);
        // The token the back end stored for the request is typed in as the recovery code.
        Ui.drawn(step2.inputRecoveryCode.getmEditTextView()).setText(Store.str(request, "token")); // the code the user was sent
        Ui.drawn(step2.inputRecoveryAnswer.getmEditTextView()).setText("Corona");
        step2.mButtonResetPassword.performClick();
        Screens.awaitShown(forgot, "Your password has been reset");
        // Once the reset succeeds, the activity closes itself.
        assertTrue(forgot.isFinishing());
        // The back end now holds the new password for the user.
        assertEquals("newsecret1", Store.str(backend.store().userByEmail("ada@mail.example"), "password"));
    }
}
