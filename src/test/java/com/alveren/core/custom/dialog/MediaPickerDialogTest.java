/*
 * Drives MediaPickerDialog inside a Robolectric activity that hosts a minimal
 * MediaPickerBaseFragment, picks a list item, then answers the intent the dialog started with a
 * fake activity result. The choose helper shows the dialog in the fragment's child manager, clicks
 * an item and returns the start-for-result request, and each test replies to that request through
 * receiveResult. Outcomes are read from the fragment's recorded fields and from the
 * activity-scoped MediaPickerViewModel through state(). From the tests, media type 0 is a picture
 * and 1 a video, and list item 0 is the camera while item 1 is the gallery.
 */
package com.alveren.core.custom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.core.ui.fragments.MediaPickerBaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** Adding a photo (vision board, question): the picture picked in the camera or gallery reaches the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerDialogTest {

    /**
     * Host screen that keeps the last URI and request code delivered on success. requestCode
     * starts at -1, so a delivered code of 0 can be told apart from no delivery.
     */
    public static class Screen extends MediaPickerBaseFragment {
        Uri picked;
        int requestCode = -1;

        @Override
        public String getScreenName() {
            return "screen";
        }

        @Override
        public void onMediaPickerSuccess(Uri uri, int requestCode) {
            picked = uri;
            this.requestCode = requestCode;
        }

        /**
         * Errors are dropped, so a failed or cancelled pick shows up only as picked staying null.
         */
        @Override
        public void onMediaPickerError(String message) {
        }
    }

    private AppCompatActivity activity;
    private Screen screen;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme goes on the activity before setup() creates it, because the AppCompat
        // AlertDialog inflated later needs an AppCompat-derived theme.
        host.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = host.setup().get();
        screen = new Screen();
        // The fragment is added without a container and committed with commitNow, so its child
        // fragment manager can take the dialog straight away.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "screen").commitNow();
    }

    /**
     * Opens the picker for a media type, clicks the list item at the given position and returns
     * the activity the dialog asked to start for a result. Each of the two looper idles is needed:
     * the first lets the dialog appear, and the second lets the click's start request be posted.
     */
    private ShadowActivity.IntentForResult choose(int mediaType, int item) {
        MediaPickerDialog.newInstance(activity, "Add Photo", mediaType, screen)
                .show(screen.getChildFragmentManager(), "picker");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No item view is passed; the position and id are both the item index.
        dialog.getListView().performItemClick(null, item, item);
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private MediaPickerViewModel.MediaState state() {
        // The ViewModel is fetched with the activity as owner, which is the scope the dialog
        // writes the picked file's URI to.
        return new ViewModelProvider(activity).get(MediaPickerViewModel.class).getMediaStateLiveData().getValue();
    }

    @Test
    public void aGalleryPictureReachesTheScreenAndTheSharedState() {
        ShadowActivity.IntentForResult started = choose(0, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());

        Uri uri = Uri.parse("content://media/external/images/1");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(uri, screen.picked);
        // The request code handed back equals the media type the picker was opened with, which is
        // 0 for a picture.
        assertEquals(0, screen.requestCode);
        assertEquals(uri, state().getFileUri());
    }

    @Test
    public void aCameraPictureIsSavedToAFileFirst() {
        ShadowActivity.IntentForResult started = choose(0, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());

        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The camera reply carries only a bitmap in the "data" extra, with no URI. The dialog
        // writes it to a file and delivers a file: URI, which the next two lines check.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        assertEquals("file", screen.picked.getScheme());
        assertTrue(new File(screen.picked.getPath()).length() > 0);
    }

    /** Opened for a video, the first item records one with the camera, and its video reaches the screen. */
    @Test
    public void aRecordedVideoReachesTheScreen() {
        ShadowActivity.IntentForResult started = choose(1, 0);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, started.intent.getAction());

        Uri uri = Uri.parse("content://media/external/video/3");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri, screen.picked);
        // Opened with media type 1, the picker hands back request code 1.
        assertEquals(1, screen.requestCode);
    }

    /** The picker open when the phone turns: made anew it keeps its title, and the gallery's picture reaches the screen made anew. */
    @Test
    public void aPictureChosenAfterThePhoneTurnsReachesTheScreen() {
        MediaPickerDialog.newInstance(activity, "Add Photo", 0, screen).show(screen.getChildFragmentManager(), "picker");
        ShadowLooper.idleMainLooper();

        // recreate() destroys the activity and fragments, so the old activity and screen
        // references go stale. The resumed activity and the fragments restored under their tags
        // are looked up afresh.
        activity.recreate();
        ShadowLooper.idleMainLooper();
        AppCompatActivity turned = (AppCompatActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).iterator().next();
        Screen again = (Screen) turned.getSupportFragmentManager().findFragmentByTag("screen");
        // The restored dialog fragment is found by its tag in the restored screen's child manager.
        // Its title must come back from saved state, because no new newInstance call is made.
        AlertDialog dialog = (AlertDialog) ((MediaPickerDialog) again.getChildFragmentManager().findFragmentByTag("picker")).requireDialog();
        assertEquals("Add Photo", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Item 1 is the gallery; the reply must reach the restored screen, not the destroyed one.
        dialog.getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(turned).getNextStartedActivityForResult();

        Uri uri = Uri.parse("content://media/external/images/2");
        shadowOf(turned).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri, again.picked);
    }

    @Test
    public void aCancelledPickTellsNoOne() {
        ShadowActivity.IntentForResult started = choose(0, 1);
        // A cancelled result with no data intent must neither call the screen nor set the shared
        // LiveData, which stays null.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);

        assertNull(screen.picked);
        assertNull(state());
    }
}
