package com.alveren.testing;

import android.content.Intent;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.moneybrain.FakeAndroidKeyStore;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper: signs a seeded user of the back-end stand-in in through the app's LoginActivity. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Ada, a seeded user; the stand-in must be running (TestHost.backend()). */
    public static BaseToolbarNavigationActivity signIn() throws InterruptedException {
        return signIn("ada@mail.example", "secret123");
    }

    /** Signs in and returns the main screen the app starts, set up, with the dashboard shown. */
    public static BaseToolbarNavigationActivity signIn(String email, String password) throws InterruptedException {
        FakeAndroidKeyStore.install(); // the dashboard's money-brain card keeps its prefs encrypted
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.usernameEditText.setText(email);
        login.passwordEditText.setText(password);
        login.btnSignIn.performClick();
        ShadowActivity shadow = Shadows.shadowOf(login);
        TestHost.await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        BaseToolbarNavigationActivity main =
                Robolectric.buildActivity(BaseToolbarNavigationActivity.class, next).setup().get();
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return main;
    }
}
