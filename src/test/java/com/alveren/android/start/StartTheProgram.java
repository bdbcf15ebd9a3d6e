/*
 * Runs the app from its launcher as a user would: it accepts the disclosure, logs in and reaches
 * the dashboard, then launches again while signed in. After each step Screens.describe prints the
 * screen's activity, its visible fragments and texts, and saves a numbered PNG. Native graphics
 * mode lets those screenshots show what was really drawn. The back end is started before the test
 * and stopped after it.
 */
package com.alveren.android.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;


import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The README's start command: the back-end stand-in, then the app from its launcher activity with
 * the real App; prints each screen and saves a screenshot of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTheProgram {
    /**
     * The back end for the run, started in start and stopped in stop.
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

    /** First run to the dashboard, then a second launch goes straight to the main screen. */
    @Test
    public void startsAndLaunchesAgainSignedIn() throws Exception {
        Activity screen = Screens.launch();
        Screens.describe(1, screen);
        screen.findViewById(R.id.btn_accept_disclosure).performClick();
        // Lets the click's work run so that the SMS prompt is on screen for screenshot 2.
        TestHost.await(() -> true);
        Screens.describe(2, screen);
        Screens.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        Screens.describe(3, screen);
        Screens.clickDialog(DialogInterface.BUTTON_NEGATIVE);
        // Both prompts are cancelled, then the disclosure's next activity is the launch screen.
        screen = Screens.next(screen);
        Screens.describe(4, screen);
        // The launch screen's login text leads to the login screen.
        Ui.drawn(screen.findViewById(R.id.textview_login_text)).performClick();
        screen = Screens.next(screen);
        Screens.describe(5, screen);
        LoginActivity login = (LoginActivity) screen;
        login.usernameEditText.setText("ada@mail.example");
        login.passwordEditText.setText("secret123");
        login.btnSignIn.performClick();
        screen = Screens.next(login);
        // A correct login leads to the main screen, which is screenshot 6 once its dashboard is in
        // place.
        BaseToolbarNavigationActivity main = (BaseToolbarNavigationActivity) screen;
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        Screens.describe(6, main);

        // The second launch still starts on LaunchActivity. Because the user is signed in, the
        // activity it starts next is the main screen.
        Activity again = Screens.launch();
        assertTrue(again instanceof LaunchActivity);
        Activity mainAgain = Screens.next(again);
        Screens.describe(7, mainAgain);
        assertTrue(mainAgain instanceof BaseToolbarNavigationActivity);
    }
}
