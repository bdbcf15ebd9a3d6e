/*
 * Drives the app's push handling end to end against a local test backend: each test signs in,
 * starts the Firebase token or message service under Robolectric, and feeds it either a new token
 * or a RemoteMessage whose data keys pick the action. It then polls until the backend store or the
 * screen shows the result. A fresh backend is made before each test and stopped after it, so store
 * changes made in one test do not carry into the next. Reads and writes of the store here hold the
 * store's own monitor while the app's calls to the backend run alongside.
 */
package com.alveren.android.home;

import static com.alveren.android.home.MainScreenJobsTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.android.gamification.InAppMessageDialogFragment;
import com.alveren.android.gcm.services.FcmListenerService;
import com.alveren.android.gcm.services.InstanceIDListenerService;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.alveren.surveyengine.ui.fragments.DashboardSurveyCardFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** Push token registration (and forced update), pushes that open screens. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushJobsTest {
    /**
     * Fresh per test; its store holds the registered devices, settings and surveys, and tests edit
     * it directly to shape what the app gets back.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * True if any stored device record carries exactly this token. The scan of the "devices" list
     * holds the store's lock so that it does not overlap with another holder of that lock. Every
     * record must have a string "token" field, or the lookup throws.
     */
    private boolean registered(String token) {
        synchronized (backend.store()) {
            for (JsonElement d : backend.store().list("devices")) {
                if (token.equals(d.getAsJsonObject().get("token").getAsString())) return true;
            }
            return false;
        }
    }

    @Test
    public void newTokenIsRegisteredAndAnOutdatedAppIsToldToUpdate() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        InstanceIDListenerService service = Robolectric.setupService(InstanceIDListenerService.class);
        service.onNewToken("fcm-token-1");
        // Registration counts as done only when both sides agree: the backend stored the token and
        // the app's preferences record that it was sent.
        TestHost.await(() -> registered("fcm-token-1") && Prefs.getInstance().hasSentToken());

        // Raises the minimum app version held in the backend settings, so the next token
        // registration meets an outdated app.
        synchronized (backend.store()) { backend.store().map("settings").addProperty("min_app_version", 200); }
        service.onNewToken("fcm-token-2");
        // The update prompt is a CustomAlertDialog fragment found by its class-name tag; waiting
        // for it first keeps the cast and getDialog below from meeting null.
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentByTag(CustomAlertDialog.class.getName()) != null);
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(CustomAlertDialog.class.getName());
        assertEquals(main.getString(R.string.dialog_button_update_app),
                ((android.widget.Button) update.getDialog().findViewById(R.id.alert_dialog_ok_button)).getText().toString());
        // The second token is not stored, so the forced update comes instead of registration
        // rather than after it.
        assertTrue(!registered("fcm-token-2"));
    }

    @Test
    public void foregroundPushesOpenTheNamedScreenOrShowAnInAppMessage() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        FcmListenerService fcm = Robolectric.setupService(FcmListenerService.class);
        // rm_type picks the action and rm_screen_path the target; "settings/budget" opens the
        // settings screen, and its budget segment shows as pager item 1.
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("rm_type", "open_screen")
                .addData("rm_screen_path", "settings/budget").build());
        TestHost.await(() -> current(main) instanceof SettingsScreenFragment);
        // getView is only reached after the first wait has seen SettingsScreenFragment, so
        // current(main) is not null here.
        TestHost.await(() -> ((ViewPager) current(main).getView().findViewById(R.id.vp_settings)).getCurrentItem() == 1);

        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("rm_type", "in_app_message")
                .addData("rm_screen_path", "budgets_home").addData("rm_content_title", "Budget tip").addData("rm_content_body", "Spend less on transport this week")
                .addData("rm_single_button_text", "See my budgets").build());
        // Waits for a view, not just the fragment, since requireView below throws while the dialog
        // fragment has none.
        TestHost.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InAppMessageDialogFragment && f.getView() != null));
        // a one-button message shows that button alone
        View message = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InAppMessageDialogFragment).findFirst().get().requireView();
        assertEquals("See my budgets", ((TextView) message.findViewById(R.id.btn_1)).getText().toString());
        assertEquals(View.GONE, message.findViewById(R.id.btn_2).getVisibility());
    }

    @Test
    public void aSocialMediaSharePushShowsTheShareMessage() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        FcmListenerService fcm = Robolectric.setupService(FcmListenerService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("rm_type", "social_media_share")
                .addData("rm_screen_path", "share").addData("rm_content_title", "You met your budget")
                .addData("rm_content_body", "Tell your friends").addData("rm_single_button_text", "Share").build());
        // The latest alert dialog could be a different one, so the wait also checks the fixed
        // "Social Media Share" title, which comes from none of the push keys.
        TestHost.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Social Media Share".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        android.app.AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(share.isShowing());
        // The message joins rm_content_title and rm_content_body with a blank line between them,
        // and the positive button takes rm_single_button_text.
        assertEquals("You met your budget\n\nTell your friends", String.valueOf(Shadows.shadowOf(share).getMessage()));
        assertEquals("Share", share.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aSurveyPushWhileTheDashboardIsShownRefreshesTheSurveyCard() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardSurveyCardFragment card = Ui.await(main, DashboardSurveyCardFragment.class);
        RecyclerView rv = card.requireView().findViewById(R.id.rv_dashboard_survey_card);
        // Ui.layout runs before each read so that the list binds rows for its current data; the
        // seeded "Grocery shopping" survey must be drawn before the push is sent.
        TestHost.await(() -> { Ui.layout(rv); return Ui.texts(rv).contains("Grocery shopping"); });

        synchronized (backend.store()) {
            // The new survey is a deep copy of the first, so it has every field the first has,
            // with only its id and name changed; adding the copy rather than the original leaves
            // the first record as it was.
            JsonObject survey = backend.store().list("surveys").get(0).getAsJsonObject().deepCopy();
            survey.addProperty("survey_id", "204");
            survey.addProperty("survey_name", "Fuel prices");
            backend.store().list("surveys").add(survey);
        }
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("rm_type", "open_screen").addData("rm_screen_path", "survey").build());
        TestHost.await(() -> { Ui.layout(rv); return Ui.texts(rv).contains("Fuel prices"); });
        assertTrue(current(main) instanceof com.alveren.android.dashboard.DashboardFragment);
    }

    @Test
    public void aLevelsPushOpensTheLevelsOnceSoOneBackReturnsToTheDashboard() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("rm_type", "open_screen").addData("rm_screen_path", "gamification_levels")
                .addData("rm_data", "{\"id\": 2, \"number\": 2, \"name\": \"Tracker\"}").build());
        TestHost.await(() -> current(main) instanceof com.alveren.android.gamification.GamificationLevelsFragment);
        // A single back press must land on the dashboard, which holds only if the push put the
        // levels screen on the back stack once.
        main.onBackPressed();
        TestHost.await(() -> current(main) instanceof com.alveren.android.dashboard.DashboardFragment);
    }
}
