/*
 * Robolectric tests that sign up a new user from the launcher, then go through onboarding to the
 * main screen. filledIn fills step one of the register form through the drawn views of its
 * InputFields and the list and date dialogs that Screens drives. registered then sends the form
 * and waits for the welcome screen. The tests check what the back end stored, the signed-in flag
 * in Prefs and the next activity. One test rebuilds the activity while a picker is open, and the
 * picker must still work.
 */
package com.alveren.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.LaunchActivity;
import com.alveren.android.activities.OnBoardingActivity;
import com.alveren.android.activities.RegisterActivity;
import com.alveren.android.fragments.OnBoardingFinalStepFragment;
import com.alveren.android.fragments.RegisterStep1Fragment;
import com.alveren.android.fragments.WelcomeScreen;
import com.alveren.android.utils.Prefs;
import com.alveren.core.custom.views.InputField;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;
import backend.Store;

/** Register, then finish onboarding, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RegisterJobsTest {
    /**
     * The back end for one test, created in start and stopped in stop. The tests read its store to
     * check what the app sent.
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

    /** Types into the field's drawn edit text, as a user does. */
    private static void type(View root, int id, String text) {
        // Ui.drawn hands back the view it is given, so the text goes into the edit text only once
        // that view is drawn.
        Ui.drawn(((InputField) root.findViewById(id)).getmEditTextView()).setText(text);
    }

    /** Taps the picker field whose drawn part is this one. */
    private static void tapPicker(View root, int id, View drawnPart) {
        // Only the given part has to be drawn, but the click goes to the whole field, which opens
        // its picker.
        Ui.drawn(drawnPart);
        root.findViewById(id).performClick();
    }

    /** Launcher, intro, "create account", the form filled and sent: the welcome screen. */
    private static RegisterActivity registered() throws InterruptedException {
        RegisterActivity register = filledIn();
        register.findViewById(R.id.btn_create_account).performClick();
        // The welcome fragment takes the form's place in the same container once the back end
        // answers.
        TestHost.await(() -> register.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WelcomeScreen);
        return register;
    }

    /** Launcher, intro, "create account", the form filled in for Tunde, not yet sent. */
    static RegisterActivity filledIn() throws InterruptedException {
        LaunchActivity launch = (LaunchActivity) Screens.toLaunchScreen();
        launch.mButtonSignup.performClick();
        RegisterActivity register = (RegisterActivity) Screens.next(launch);
        // Step one of the form is the first fragment in the container.
        Fragment form = register.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(form instanceof RegisterStep1Fragment);
        View v = form.getView();
        type(v, R.id.edittext_first_name, "Tunde");
        type(v, R.id.edittext_last_name, "Bello");
        // The country field opens its picker from its edit text, while gender and birthday use
        // their value text view.
        tapPicker(v, R.id.edittext_country, ((InputField) v.findViewById(R.id.edittext_country)).getmEditTextView());
        // Screens.pick finds the list dialog among the form's child fragments and clicks the first
        // item containing the text.
        Screens.pick(form, "Nigeria");
        type(v, R.id.edittext_phone_number, "8059876543");
        type(v, R.id.edittext_email, "tunde@mail.example");
        tapPicker(v, R.id.spinner_gender, ((InputField) v.findViewById(R.id.spinner_gender)).getmValueTextView());
        Screens.pick(form, "Male");
        tapPicker(v, R.id.edittext_birthday, ((InputField) v.findViewById(R.id.edittext_birthday)).getmValueTextView());
        // The month goes to onDateSet, where months count from zero, so 4 means May and the stored
        // birth date is 1992-05-17.
        Screens.pickDate(form, 1992, 4, 17);
        type(v, R.id.edittext_password, "tunde123");
        ((CheckBox) v.findViewById(R.id.checkbox_privacy_pol)).setChecked(true);
        return register;
    }

    @Test
    public void registeringCreatesTheAccountThenWelcomesAndStartsOnboarding() throws Exception {
        RegisterActivity register = registered();
        // The welcome screen shows the first name typed into the form.
        assertTrue(Screens.shown(register), Screens.shown(register).contains("Tunde"));
        JsonObject user = backend.store().userByEmail("tunde@mail.example");
        assertEquals("Bello", Store.str(user, "last_name"));
        // Month 4 from the picker is stored as 05, which confirms that months count from zero.
        assertEquals("1992-05-17", Store.str(user, "dob"));
        assertTrue(Prefs.getInstance().isSignedIn());

        register.findViewById(R.id.btn_continue_to_app).performClick();
        Activity onboarding = Screens.next(register);
        assertTrue(onboarding instanceof OnBoardingActivity);
        // Onboarding opens straight on its final step.
        TestHost.await(() -> ((OnBoardingActivity) onboarding).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof OnBoardingFinalStepFragment);
    }

    /** The gender list open when the phone turns: the form comes back, and the list opens again and picks. */
    @Test
    public void theGenderListOpensAgainWhenThePhoneTurns() throws Exception {
        LaunchActivity launch = (LaunchActivity) Screens.toLaunchScreen();
        launch.mButtonSignup.performClick();
        RegisterActivity register = (RegisterActivity) Screens.next(launch);
        View v = register.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        tapPicker(v, R.id.spinner_gender, ((InputField) v.findViewById(R.id.spinner_gender)).getmValueTextView());
        // Runs the queued work so that the gender list is showing before the activity is rebuilt.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // recreate stands for turning the phone: the old instance is destroyed and a new one is
        // built from saved state.
        register.recreate();
        TestHost.await(() -> register.isDestroyed());
        // The new instance is the resumed RegisterActivity. get throws if there is none, which
        // fails the test.
        RegisterActivity turned = (RegisterActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof RegisterActivity).findFirst().get();
        Fragment form = turned.getSupportFragmentManager().findFragmentById(R.id.container);
        InputField gender = form.getView().findViewById(R.id.spinner_gender);
        // The old views went with the old instance, so the picker is tapped again on the rebuilt
        // form.
        tapPicker(form.getView(), R.id.spinner_gender, gender.getmValueTextView());
        Screens.pick(form, "Female");
        assertEquals("Female", Ui.drawn(gender.getmValueTextView()).getText().toString());
    }

    @Test
    public void onboardingEndsWithHowYouHeardAndAReferralCodeOnTheDashboard() throws Exception {
        RegisterActivity register = registered();
        register.findViewById(R.id.btn_continue_to_app).performClick();
        OnBoardingActivity onboarding = (OnBoardingActivity) Screens.next(register);
        Fragment last = onboarding.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(last instanceof OnBoardingFinalStepFragment);
        // The options the fragment holds in a private field are read by reflection.
        java.lang.reflect.Field options = OnBoardingFinalStepFragment.class.getDeclaredField("referralOptionDialogList");
        options.setAccessible(true); // the options the back end sent, once they arrive
        // Waits until the list is not empty, because the picker has nothing to show before the
        // options arrive. An IllegalAccessException becomes a test failure.
        TestHost.await(() -> { try { return !((java.util.List<?>) options.get(last)).isEmpty(); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        InputField heard = last.getView().findViewById(R.id.spinner_hear_about_us);
        // This picker is opened from its image view.
        tapPicker(last.getView(), R.id.spinner_hear_about_us, heard.getmImageView());
        Screens.pick(last, "Social media");
        assertEquals("Social media", Ui.drawn(heard.getmValueTextView()).getText().toString());
        type(last.getView(), R.id.et_referral_code, "ADA2023");
        last.getView().findViewById(R.id.btn_goto_dashboard).performClick();
        assertTrue(Screens.next(onboarding) instanceof BaseToolbarNavigationActivity);
        // Only the first stored referral response is checked, so this assumes the run stores
        // exactly one.
        JsonObject answer = backend.store().list("referral_responses").get(0).getAsJsonObject();
        assertEquals("Social media", Store.str(answer, "user_response"));
        assertEquals("1", Store.str(answer, "referred_by"));

        // onboarding is over: the next launch opens the main screen
        Activity again = Screens.next(Screens.launch());
        // The failure message names the class of the activity that did open.
        assertTrue(again.getClass().getSimpleName(), again instanceof BaseToolbarNavigationActivity);
    }
}
