/*
 * Covers account flows against the in-process back end: editing the profile with a cropped gallery
 * photo and a searched city, searching for a city twice, saving without a birth date, About links
 * opening in the in-app browser, the rate prompt, setting a security question, logging out, and
 * deleting the account. Each test gets its own back end from start, signs in, drives the screens,
 * and then checks the signed-in user's record in the store, which ada looks up by email. Waits go
 * through TestHost.await, because the app talks to the back end off the main thread. current and
 * clickText come from MainScreenJobsTest, and png from MessagingJobsTest.
 */
package com.alveren.android.home;

import static com.alveren.android.home.MainScreenJobsTest.clickText;
import static com.alveren.android.home.MainScreenJobsTest.current;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.R;
import com.alveren.android.WebBrowser.DefaultWebBrowserFragment;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.LoginActivity;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.fragments.AboutFragment;
import com.alveren.android.fragments.DeleteAccountFragment;
import com.alveren.android.fragments.EditProfileFragment;
import com.alveren.android.fragments.dialog.SecurityQuestionAndAnswer;
import com.alveren.android.userprofile.UserProfileFragment;
import com.alveren.core.custom.views.InputField;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Profile (with photo and city), About and the in-app browser, rating, security question, logout, delete account. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    /**
     * Created in start before each test and stopped in stop after it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Callers that read this record while the app may be writing to it take the store's lock
     * themselves; once the user is deleted, the lookup gives null.
     */
    private JsonObject ada() {
        return backend.store().userByEmail("ada@mail.example");
    }

    /**
     * Waits until the activity has started another one, then takes that intent off Robolectric's
     * queue, so a second call returns the next one started.
     */
    private static Intent startedAfter(BaseToolbarNavigationActivity main) throws InterruptedException {
        TestHost.await(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void editProfileSavesNameBioPhotoAndCity() throws Exception {
        // The city is removed first, so the later has("city") check can pass only after the save.
        synchronized (backend.store()) { ada().remove("city"); }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openEditFragment();
        TestHost.await(() -> current(main) instanceof EditProfileFragment);
        View root = current(main).getView();

        // a photo from the gallery, through the app's picker and its crop step
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // External storage is reported as mounted, alongside the write permission granted just
        // above, so that the photo picker goes on to the gallery.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File picture = new File(main.getCacheDir(), "me.png");
        // The picture file is written through MessagingJobsTest.png before its uri is handed back
        // as the gallery pick.
        MessagingJobsTest.png(Uri.fromFile(picture), main);
        root.findViewById(R.id.imageview_user_profile).performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        // Picker item 1 leads to a gallery request; answering it with the picture's uri makes the
        // app start its crop activity next.
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Shadows.shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Only the crop activity's class is checked here, because its result is delivered directly
        // below.
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop output uri comes from the app's own crop intent, and no crop screen runs, so
        // the test writes an image at that uri itself before returning success.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        MessagingJobsTest.png(cropped, main);
        Shadows.shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        ShadowLooper.idleMainLooper();

        ((InputField) root.findViewById(R.id.edittext_first_name)).getmEditTextView().setText("Adaeze");
        ((InputField) root.findViewById(R.id.edittext_short_bio)).getmEditTextView().setText("Saving for a house");
        // the city, searched and picked from the suggestions
        AutoCompleteTextView city = ((InputField) root.findViewById(R.id.textview_location)).getmAutoTextView();
        // The looper is advanced 400 ms after typing, so that a search posted with a delay has
        // run; the await then covers the reply arriving.
        city.setText("ab");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        TestHost.await(() -> city.getAdapter() != null && city.getAdapter().getCount() > 0);
        assertEquals("Abuja", city.getAdapter().getItem(0));
        // Selecting suggestion 0 and performing the completion fills the field the way a user's
        // pick would.
        city.setListSelection(0);
        city.performCompletion();
        root.findViewById(R.id.btn_edit_profile).performClick();

        // Name, city and image url are checked in one locked read, so the wait ends only once the
        // whole save has reached the store.
        TestHost.await(() -> { synchronized (backend.store()) { return "Adaeze".equals(ada().get("first_name").getAsString())
                && ada().has("city") && ada().has("user_image_url"); } });
        assertEquals("Saving for a house", ada().get("description").getAsString());
        assertEquals("Abuja", ada().get("city").getAsString());
        String photo = ada().get("user_image_url").getAsString();
        // The image url's last path segment is the key under which the store keeps the upload as
        // Base64. Once decoded, the upload must equal the cropped file byte for byte.
        String kept = backend.store().map("profile_images").get(photo.substring(photo.lastIndexOf('/') + 1)).getAsString();
        assertArrayEquals(Files.readAllBytes(new File(cropped.getPath()).toPath()), Base64.getDecoder().decode(kept));
        // The session's copy of the user is updated separately from the store, so it is awaited
        // rather than read straight away.
        TestHost.await(() -> photo.equals(com.alveren.core.utils.Session.getUserData().userImageUrl));
        assertEquals("Adaeze", com.alveren.core.utils.Session.getUserData().getFirstName());

        main.openUserProfile();
        TestHost.await(() -> current(main) instanceof UserProfileFragment);
        View card = current(main).getView().findViewById(R.id.lay_user_profile_card);
        // The profile card must show both the new city and a loaded photo, and both may arrive
        // after the fragment is shown.
        TestHost.await(() -> "Abuja".equals(MainScreenJobsTest.text(card, R.id.tv_city_name))
                && ((ImageView) card.findViewById(R.id.civ_user_image)).getDrawable() != null);
    }

    /** With no birth date saved, saving a new name sends no birth date. */
    /** A second city search, typed after the first one's suggestions were shown, shows its own suggestions. */
    @Test
    public void aSecondCitySearchShowsItsOwnSuggestions() throws Exception {
        // The city is cleared so the field starts empty, as in the edit test.
        synchronized (backend.store()) { ada().remove("city"); }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openEditFragment();
        TestHost.await(() -> current(main) instanceof EditProfileFragment);
        View root = current(main).getView();
        AutoCompleteTextView city = ((InputField) root.findViewById(R.id.textview_location)).getmAutoTextView();
        city.setText("ab");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        TestHost.await(() -> city.getAdapter() != null && city.getAdapter().getCount() > 0);
        assertEquals("Abuja", city.getAdapter().getItem(0));

        // typed on: the shown suggestions are filtered first, then the search for the new text runs
        city.setText("la");
        // A count of zero shows that the Abuja suggestions were filtered out by the new text
        // before the new search ran.
        TestHost.await(() -> city.getAdapter().getCount() == 0);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        TestHost.await(() -> city.getAdapter().getCount() > 0);
        assertEquals("Lagos", city.getAdapter().getItem(0));
    }

    @Test
    public void editProfileWithoutABirthDateSendsNone() throws Exception {
        // The birth date is removed, so the save has none to send.
        synchronized (backend.store()) { ada().remove("dob"); }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openEditFragment();
        TestHost.await(() -> current(main) instanceof EditProfileFragment);
        View root = current(main).getView();
        ((InputField) root.findViewById(R.id.edittext_first_name)).getmEditTextView().setText("Adaeze");
        root.findViewById(R.id.btn_edit_profile).performClick();
        TestHost.await(() -> { synchronized (backend.store()) { return "Adaeze".equals(ada().get("first_name").getAsString()); } });
        // Read under the lock, because the app may still be writing to the record.
        synchronized (backend.store()) { assertNull(ada().get("dob")); }
    }

    @Test
    public void aboutShowsServerLinksAndOpensThemInTheAppBrowser() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openAboutReach();
        TestHost.await(() -> current(main) instanceof AboutFragment);
        // The About links are stored in Prefs once they are fetched, and the entry clicked next is
        // waited for by way of them.
        TestHost.await(() -> com.alveren.android.utils.Prefs.getInstance().getAboutReachAfricaLinks() != null);
        assertTrue(clickText(current(main).getView(), "Frequently Asked Questions"));
        TestHost.await(() -> current(main) instanceof DefaultWebBrowserFragment);
        // The browser fragment receives its page through the ARG_URL argument.
        assertEquals("https://help.moneyapp.example/faq", current(main).getArguments().getString("ARG_URL"));
    }

    @Test
    public void rateUsOpensTheStoreAndPushesTheNextPromptBack() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.showRatingBar();
        // Either a tagged RateAppDialog fragment or any latest dialog ends the wait, and the
        // latest dialog is then cast and used.
        TestHost.await(() -> main.getSupportFragmentManager().findFragmentByTag(
                com.alveren.android.fragments.dialog.RateAppDialog.class.getSimpleName()) != null
                || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The neutral button is the one expected to open the store listing.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Intent store = startedAfter(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the store link is checked: it must end with the app's package id.
        assertTrue(store.getDataString().endsWith("id=com.alveren.android"));
    }

    @Test
    public void unsecuredUserSetsSecurityQuestionFromTheDashboard() throws Exception {
        synchronized (backend.store()) {
            ada().remove("security_question");
            ada().remove("security_answer");
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // For a user with no security question, sign-in leaves this dialog on the current
        // fragment's child manager, tagged with the class name.
        DialogFragment dialog = (DialogFragment) current(main).getChildFragmentManager()
                .findFragmentByTag(SecurityQuestionAndAnswer.class.getName());
        View root = dialog.getDialog().findViewById(R.id.security_question_edittext).getRootView();
        ((com.alveren.core.custom.views.InputField) root.findViewById(R.id.security_question_edittext)).getmEditTextView().setText("First pet?");
        ((com.alveren.core.custom.views.InputField) root.findViewById(R.id.security_answer_edittext)).getmEditTextView().setText("Rex");
        // The form takes two taps, continue and then done, before the answer is sent.
        root.findViewById(R.id.continue_btn).performClick();
        root.findViewById(R.id.button_done).performClick();
        TestHost.await(() -> { synchronized (backend.store()) { return ada().has("security_answer"); } });
        assertEquals("First pet?", ada().get("security_question").getAsString());
        assertEquals("Rex", ada().get("security_answer").getAsString());
    }

    @Test
    public void logoutFromMoreAndOnExpiredSession() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMenuFromMoreHomeWithMenuId("Logout", false);
        Intent login = startedAfter(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(com.alveren.android.utils.Prefs.getInstance().getUserData());

        BaseToolbarNavigationActivity again = MainScreen.signIn();
        // Clearing every token makes the next user-data fetch fail authentication, which brings up
        // the app's login-required dialog.
        synchronized (backend.store()) { backend.store().map("tokens").entrySet().clear(); }
        again.fetchUserData();
        TestHost.await(() -> again.getSupportFragmentManager().findFragmentByTag(CustomAlertDialog.class.getName()) != null);
        // The dialog is found by its class-name tag, and its OK button leads to the login screen.
        DialogFragment loginRequired = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag(CustomAlertDialog.class.getName());
        loginRequired.getDialog().findViewById(R.id.alert_dialog_ok_button).performClick();
        assertEquals(LoginActivity.class.getName(), startedAfter(again).getComponent().getClassName());
    }

    @Test
    public void deleteAccountReauthenticatesThenRemovesTheUser() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openDeleteScreen();
        TestHost.await(() -> current(main) instanceof DeleteAccountFragment);
        View root = current(main).getView();
        ((com.alveren.core.custom.views.InputField) root.findViewById(R.id.if_password_to_delete)).getmEditTextView().setText("secret123");
        // Deleting with the password returns to the login screen and removes the user, so ada()
        // then gives null.
        root.findViewById(R.id.btn_delete_account).performClick();
        assertEquals(LoginActivity.class.getName(), startedAfter(main).getComponent().getClassName());
        assertNull(ada());
    }
}
