/*
 * Robolectric tests of the dashboard's community campaign. addCampaign seeds a campaign product
 * and its two-question survey into the store; the test then signs in, opens the campaign card,
 * joins through the announcer, answers the questions and checks what reaches the store. Seeding
 * happens before sign-in, so the dashboard's first load sees the campaign; the test that skips
 * seeding expects the card hidden. Photo answers come back through the activity shadow's
 * receiveResult, either as a gallery pick of a generated PNG or as a JPEG written into the app's
 * newest pictures file. Native graphics mode lets bitmaps be really encoded and decoded, which the
 * orientation test needs to measure the uploaded copy.
 */
package com.alveren.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import androidx.exifinterface.media.ExifInterface;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.communitycampaign.CampaignAnnouncer;
import com.alveren.android.communitycampaign.CampaignReviewFragment;
import com.alveren.android.communitycampaign.CommunityCampaignFragment;
import com.alveren.android.communitycampaign.DashboardCampaignFragment;
import com.alveren.android.survey.SurveySuccessDialog;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/** Join the community campaign on the dashboard and answer its survey with a photo. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CampaignTest {
    /**
     * Created before each test and stopped after it. All store seeding and reads go through it.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.backend();
    }

    /** A campaign of my own making among the active events, with its survey. */
    private void addCampaign() {
        // Adds an active EVENT product in the campaign category whose Campaign Time the card
        // shows. Its survey is keyed by product code CAMP-7. Question 711 takes text and question
        // 712 takes a file, in the order of the two rows the tests fill.
        synchronized (backend.store()) {
            backend.store().list("catalog_products").add(JsonParser.parseString("{\"product_code\": \"CAMP-7\","
                    + " \"name\": \"Clean Markets\", \"description\": \"Show us your market\", \"price\": \"0\","
                    + " \"currency\": \"USD\", \"tokens\": 0, \"type\": \"EVENT\", \"status\": \"active\", \"image\": \"\","
                    + " \"eligible\": 1, \"product_category\": \"campaign\", \"data\": {\"Campaign Time\": \"All of May\"}}"));
            backend.store().map("event_surveys").add("CAMP-7", JsonParser.parseString("{\"focus_group_survey_id\": \"701\","
                    + " \"survey\": {\"survey_id\": \"701\", \"survey_name\": \"Clean Markets\"}, \"questions\": ["
                    + " {\"id\": \"711\", \"question_text\": \"Which market?\", \"input_type\": \"text\", \"focus_group_survey_id\": \"701\"},"
                    + " {\"id\": \"712\", \"question_text\": \"A photo of its stalls\", \"input_type\": \"file\", \"focus_group_survey_id\": \"701\"}]}"));
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Finds the first answer set for survey 701 under the store lock. It returns a deep copy, so
     * the caller reads it after the lock is released without seeing later writes.
     */
    private JsonObject submitted() {
        synchronized (backend.store()) {
            for (JsonElement e : backend.store().list("survey_answers")) {
                if ("701".equals(e.getAsJsonObject().get("survey_id").getAsString())) return e.getAsJsonObject().deepCopy();
            }
            return null;
        }
    }

    /**
     * Writes a plain 800 by 600 image as a full-quality PNG into the given directory and returns
     * the file.
     */
    private static File picture(File dir) throws Exception {
        File file = new File(dir, "stalls.png");
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 160, 90));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void joinTheCampaignAndAnswerItsSurveyWithAPhoto() throws Exception {
        // Seeding comes before sign-in so the dashboard's first load finds the campaign.
        addCampaign();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // Storage permission is granted to the application through its shadow before the photo
        // steps run.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        // Polls for both visibility and the seeded name, since the card fills in only after the
        // events load.
        TestHost.await(() -> card.getVisibility() == View.VISIBLE
                && "Clean Markets".equals(CommunityTabsTest.text(card, R.id.campaign_name)));
        assertEquals("All of May", CommunityTabsTest.text(card, R.id.campaign_time));

        card.performClick();
        View announcer = Ui.await(main, CampaignAnnouncer.class).requireView();
        assertEquals("Show us your market", CommunityTabsTest.text(announcer, R.id.tv_campaign_desc));
        announcer.findViewById(R.id.tv_join_campaign).performClick();

        CommunityCampaignFragment campaign = Ui.await(main, CommunityCampaignFragment.class);
        ViewGroup questions = campaign.requireView().findViewById(R.id.questionnaire_container);
        // One row per seeded question, in survey order: row 0 is the text question and row 1 the
        // photo.
        TestHost.await(() -> questions.getChildCount() == 2);
        View next = campaign.requireView().findViewById(R.id.button_next);
        ((EditText) questions.getChildAt(0).findViewById(R.id.input_text)).setText("Balogun");
        // With only the text answered, next stays disabled because the photo question is not
        // optional here.
        assertTrue(!next.isEnabled());

        questions.getChildAt(1).findViewById(R.id.iv_add_image_icon).performClick();
        // The latest dialog is the picture-source chooser. Its gallery option starts an
        // ACTION_PICK activity for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_use_gallery).performClick();
        ShadowActivity screen = shadowOf(main);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick through the shadow with the generated PNG's file URI, as the gallery
        // would.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(main.getCacheDir()))));
        // The photo is uploaded, and its address answers the question.
        TestHost.await(next::isEnabled);

        next.performClick();
        CampaignReviewFragment review = Ui.await(main, CampaignReviewFragment.class);
        View submit = review.requireView().findViewById(R.id.button_submit);
        TestHost.await(() -> submit.getVisibility() == View.VISIBLE);
        assertEquals("Clean Markets", CommunityTabsTest.text(review.requireView(), R.id.title));
        submit.performClick();

        // The answer set appears only after submit. Its JSON must contain the typed market and the
        // uploads address the photo was given.
        TestHost.await(() -> submitted() != null);
        String answers = submitted().get("answers").toString();
        assertTrue(answers, answers.contains("Balogun"));
        assertTrue(answers, answers.contains("https://files.example/uploads/1/"));
        // The success dialog must appear after the answers are stored.
        Ui.await(main, SurveySuccessDialog.class);
    }

    /** A photo the camera stored on its side, turned by its orientation tag alone, is sent upright. */
    @Test
    public void aCameraPhotoStoredOnItsSideIsSentUpright() throws Exception {
        addCampaign();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // The camera path needs both camera and storage permissions before the capture is started.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A camera on the phone.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Registers an activity that handles ACTION_IMAGE_CAPTURE in the default category, so the
        // capture intent resolves on the shadow package manager.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter captures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        captures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(camera, captures);
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        TestHost.await(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        Ui.await(main, CampaignAnnouncer.class).requireView().findViewById(R.id.tv_join_campaign).performClick();
        CommunityCampaignFragment campaign = Ui.await(main, CommunityCampaignFragment.class);
        ViewGroup questions = campaign.requireView().findViewById(R.id.questionnaire_container);
        TestHost.await(() -> questions.getChildCount() == 2);
        ((EditText) questions.getChildAt(0).findViewById(R.id.input_text)).setText("Balogun");

        questions.getChildAt(1).findViewById(R.id.iv_add_image_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity screen = shadowOf(main);
        ShadowActivity.IntentForResult shot = screen.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The camera writes its 800 x 600 sensor picture into the app's file and tags it to be turned a quarter.
        File[] shots = main.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // The last listed file in the app's external pictures directory is taken as the target the
        // app made for this shot.
        File photo = shots[shots.length - 1];
        // The sensor image is landscape, 800 by 600, saved as a JPEG at quality 90 into that file.
        Bitmap sensor = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        sensor.eraseColor(Color.rgb(40, 160, 90));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            sensor.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tag is written after the pixels because Bitmap.compress writes no EXIF orientation.
        // Only this tag says the picture must be turned 90 degrees.
        ExifInterface tags = new ExifInterface(photo.getPath());
        tags.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        tags.saveAttributes();
        // Returns RESULT_OK with no data intent, as a camera does after writing to the file it was
        // given.
        screen.receiveResult(shot.intent, Activity.RESULT_OK, null);
        TestHost.await(campaign.requireView().findViewById(R.id.button_next)::isEnabled);

        // The copy that was uploaded stands upright: 600 wide, 800 high.
        File[] copies = main.getCacheDir().listFiles((dir, name) -> name.startsWith("compressed_"));
        // Decodes bounds only. The newest compressed_ copy in the cache must be 600 wide and 800
        // high: the 800 by 600 sensor picture turned a quarter. This shows the pixels were
        // rotated, not just the tag kept.
        BitmapFactory.Options sent = new BitmapFactory.Options();
        sent.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copies[copies.length - 1].getPath(), sent);
        assertEquals(600, sent.outWidth);
        assertEquals(800, sent.outHeight);
    }

    @Test
    public void anOptionalQuestionLeftBlankDoesNotHoldBackTheReview() throws Exception {
        addCampaign();
        // Gives the photo question an input_attributes object with optional true under the store
        // lock, before sign-in loads the survey.
        synchronized (backend.store()) {
            backend.store().map("event_surveys").getAsJsonObject("CAMP-7").getAsJsonArray("questions").get(1)
                    .getAsJsonObject().add("input_attributes", JsonParser.parseString("{\"optional\": true}"));
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        TestHost.await(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        Ui.await(main, CampaignAnnouncer.class).requireView().findViewById(R.id.tv_join_campaign).performClick();

        View campaign = Ui.await(main, CommunityCampaignFragment.class).requireView();
        ViewGroup questions = campaign.findViewById(R.id.questionnaire_container);
        TestHost.await(() -> questions.getChildCount() == 2);
        ((EditText) questions.getChildAt(0).findViewById(R.id.input_text)).setText("Balogun");
        View next = campaign.findViewById(R.id.button_next);
        // With only the text answered, next must enable and lead to the review.
        TestHost.await(next::isEnabled);
        next.performClick();
        Ui.await(main, CampaignReviewFragment.class);
    }

    @Test
    public void theAnnouncerStillOffersTheCampaignWhenThePhoneTurns() throws Exception {
        addCampaign();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        TestHost.await(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        Ui.await(main, CampaignAnnouncer.class);

        // the phone turns: the main screen and its open dialog are made anew
        main.recreate();
        // recreate destroys this activity and builds a new one, so the test waits for the
        // destruction before looking for its successor.
        TestHost.await(() -> main.isDestroyed());
        // main still refers to the destroyed instance. The new main screen is found among the
        // RESUMED activities through the lifecycle monitor.
        BaseToolbarNavigationActivity turned = (BaseToolbarNavigationActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof BaseToolbarNavigationActivity).findFirst().get();
        View announcer = Ui.await(turned, CampaignAnnouncer.class).requireView();
        // The rebuilt announcer must still show the seeded name and description, and joining must
        // still open the campaign.
        assertEquals("Clean Markets", CommunityTabsTest.text(announcer, R.id.tv_campaign_name));
        assertEquals("Show us your market", CommunityTabsTest.text(announcer, R.id.tv_campaign_desc));
        announcer.findViewById(R.id.tv_join_campaign).performClick();
        Ui.await(turned, CommunityCampaignFragment.class);
    }

    @Test
    public void withoutACampaignAmongTheEventsTheCardIsHidden() throws Exception {
        // Without addCampaign, the card must end up GONE.
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        View card = Ui.await(main, DashboardCampaignFragment.class).requireView();
        TestHost.await(() -> card.getVisibility() == View.GONE);
    }
}
