/*
 * Drives the survey journey through the app's real screens against a local test back end: sign-in,
 * the dashboard survey card, the question screen, the review and the success dialog. setUp gives
 * each test a fresh back end and tearDown stops it. The tests seed or read the back end's data
 * store only while holding that store's lock. Screens are reached by clicking views and then
 * waiting on the main looper with TestHost.await or Ui.await, since the app's HTTP replies arrive
 * later.
 */
package com.alveren.surveyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.survey.SurveyFragment;
import com.alveren.android.survey.SurveyPreviewFragment;
import com.alveren.android.survey.SurveySuccessDialog;
import com.alveren.android.survey.views.QuestionCardView;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.ui.fragments.DashboardSurveyCardFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import backend.Backend;

/** Surveys waiting on the dashboard; dismiss one, take the other with a receipt photo, earn tokens. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TakeSurveyTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // TestHost.backend also empties OkHttp's shared connection pool and clears the
        // process-wide singletons. This keeps connections or an Application from an earlier test
        // out of this one.
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        // Stopping the back end frees ports 443 and 80 for the next test's setUp.
        backend.stop();
    }

    /**
     * Depth-first, pre-order search. It checks v itself before its children and returns the first
     * match, or null when no view in the tree has the type. A view that is not a group and not the
     * type ends its branch.
     */
    private static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void dismissOneTakeTheOtherWithAReceiptPhotoPreviewSubmitAndEarnTokens() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardSurveyCardFragment card = Ui.await(main, DashboardSurveyCardFragment.class);
        // The card is driven only once it is visible and its list holds both surveys. Until then
        // the loop keeps running the main looper.
        TestHost.await(() -> card.requireView().findViewById(R.id.card_focus_group).getVisibility() == View.VISIBLE
                && DashboardSurveyCardTest.rows(card).getAdapter() != null && DashboardSurveyCardTest.rows(card).getAdapter().getItemCount() == 2);
        // Fetching the dashboard's surveys has already stored survey 201 in Realm, before anything
        // is taken.
        assertNotNull("kept offline", SurveyDao.getInstance().getSurvey("201"));

        // dismiss "Mobile money" (202), take "Grocery shopping" (201)
        DashboardSurveyCardTest.rows(card).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_close_survey).performClick();
        // The list is read again after the close click. Closing row 1 must leave only the other
        // survey, now at row 0.
        RecyclerView rv = DashboardSurveyCardTest.rows(card);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Grocery shopping", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_survey_summary)).getText().toString());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_take_survey).performClick();

        SurveyFragment survey = Ui.await(main, SurveyFragment.class);
        // The survey opens with three question cards, used by index below: a choice, a spending
        // amount and the receipt photo.
        TestHost.await(() -> survey.surveyHost != null && survey.surveyHost.getChildCount() == 3);
        QuestionCardView where = (QuestionCardView) survey.surveyHost.getChildAt(0);
        QuestionCardView spend = (QuestionCardView) survey.surveyHost.getChildAt(1);
        QuestionCardView receipt = (QuestionCardView) survey.surveyHost.getChildAt(2);
        first(where, RadioButton.class).setChecked(true);
        spend.etInput.setText("12000");
        // Two of three questions answered is not enough; the button stays disabled until the
        // receipt has an answer.
        assertTrue(!survey.btnSubmit.isEnabled());

        // the receipt photo: pick one from the gallery; it is uploaded and its address kept as the answer
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage permission granted just above, the image icon opens a dialog. Its gallery
        // choice starts a pick activity for a result.
        receipt.findViewById(R.id.iv_add_image_icon).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.tv_use_gallery).performClick();
        ShadowActivity shadow = Shadows.shadowOf(main);
        // Robolectric records the started activity instead of running a gallery, so the test reads
        // the intent and answers it itself.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(main.getCacheDir(), "receipt.png");
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Returning RESULT_OK with the PNG file's URI plays back the gallery's reply to the
        // activity.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The button enables only after the upload, once the receipt's answer holds the uploaded
        // file's address.
        TestHost.await(survey.btnSubmit::isEnabled);
        String url = receipt.getAnswer().getTextValue();
        assertTrue(url, url.startsWith("https://files.example/uploads/1/"));

        // With all three questions answered, the button opens the review, which lists the same
        // three cards. The review's own button sends the answers.
        survey.btnSubmit.performClick();
        SurveyPreviewFragment preview = Ui.await(main, SurveyPreviewFragment.class);
        assertEquals(3, preview.surveyHost.getChildCount());
        preview.btnSubmit.performClick();

        SurveySuccessDialog done = Ui.await(main, SurveySuccessDialog.class);
        assertEquals("You earned 50 tokens.",
                ((TextView) done.requireView().findViewById(R.id.tv_success_desc)).getText().toString());
        // 850 is the 50-token reward added to user 1's balance, so that balance must have been 800
        // before this survey.
        assertEquals(850, Ui.tokens(backend, "1"));
        assertNull("no longer kept once taken", SurveyDao.getInstance().getSurvey("201"));
        synchronized (backend.store()) {
            JsonObject sent = backend.store().list("survey_answers").get(0).getAsJsonObject();
            assertEquals("201", sent.get("survey_id").getAsString());
            // Answer index 2 is the receipt question; its one answer entry carries the uploaded
            // address as text.
            assertEquals(url, sent.getAsJsonArray("answers").get(2).getAsJsonObject()
                    .getAsJsonArray("answer").get(0).getAsJsonObject().get("text").getAsString());
        }
    }

    @Test
    public void aSurveyPushIsAnnouncedAndItsButtonOpensTheSurvey() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // A remote message bundle as a push would carry it, whose data string holds the survey's
        // id, name and short description.
        android.os.Bundle push = new android.os.Bundle();
        push.putString(com.alveren.android.remotemessaging.RemoteMsg.KEY_DATA, "{\"survey_id\":\"202\","
                + "\"survey_name\":\"Mobile money\",\"survey_short_description\":\"How you send and receive money\"}");
        main.showSurveyAnnouncer(new com.alveren.android.remotemessaging.RemoteMsg(push));

        com.alveren.android.survey.SurveyAnnounceDialog announcer = Ui.await(main, com.alveren.android.survey.SurveyAnnounceDialog.class);
        assertEquals("Mobile money", ((TextView) announcer.requireView().findViewById(R.id.tv_announcer_title)).getText().toString());
        // Taking the survey from the announcer opens survey 202 directly, with its two questions
        // and its name as the title.
        announcer.requireView().findViewById(R.id.tv_take_survey).performClick();

        SurveyFragment survey = Ui.await(main, SurveyFragment.class);
        TestHost.await(() -> survey.surveyHost != null && survey.surveyHost.getChildCount() == 2);
        assertEquals("Mobile money", survey.tvSurveyTitle.getText().toString());
    }

    @Test
    public void aJumpAnswerOpensItsBranchThenTheReview_andAnEmptiedAnswerDoesNotCount() throws Exception {
        // The groups for survey 202 are seeded before sign-in, so the app gets this branching set
        // when it fetches the survey. Group 310 is a jump group, and its two options lead to group
        // 311 or group 312.
        synchronized (backend.store()) {
            backend.store().map("survey_question_groups").add("202", JsonParser.parseString("["
                    + "{\"id\": \"310\", \"name\": \"Sending money\", \"focus_group_survey_id\": \"202\", \"is_survey_jump\": 1, \"questions\": ["
                    + "{\"id\": \"410\", \"question_text\": \"How do you send money most?\", \"input_type\": \"radiobutton\", \"focus_group_survey_id\": \"202\", \"options\": ["
                    + "{\"id\": 3, \"option_text\": \"Mobile money\", \"option_value\": \"mobile\", \"jump_survey_question_group_id\": \"311\"},"
                    + "{\"id\": 4, \"option_text\": \"Bank transfer\", \"option_value\": \"bank\", \"jump_survey_question_group_id\": \"312\"}]}]},"
                    + "{\"id\": \"311\", \"name\": \"Mobile money\", \"focus_group_survey_id\": \"202\", \"is_survey_jump\": 0, \"questions\": ["
                    + "{\"id\": \"411\", \"question_text\": \"Which app do you use?\", \"input_type\": \"text\", \"focus_group_survey_id\": \"202\"}]},"
                    + "{\"id\": \"312\", \"name\": \"Bank transfer\", \"focus_group_survey_id\": \"202\", \"is_survey_jump\": 0, \"questions\": ["
                    + "{\"id\": \"412\", \"question_text\": \"Which bank do you use?\", \"input_type\": \"text\", \"focus_group_survey_id\": \"202\"}]}]"));
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardSurveyCardFragment card = Ui.await(main, DashboardSurveyCardFragment.class);
        TestHost.await(() -> DashboardSurveyCardTest.rows(card).getAdapter() != null && DashboardSurveyCardTest.rows(card).getAdapter().getItemCount() == 2);
        // Row 1 is survey 202, the second of the two, since nothing is dismissed in this test.
        DashboardSurveyCardTest.rows(card).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_take_survey).performClick();

        SurveyFragment survey = Ui.await(main, SurveyFragment.class);
        // Only the jump group is shown first: one card holding the choice question.
        TestHost.await(() -> survey.surveyHost != null && survey.surveyHost.getChildCount() == 1);
        first(survey.surveyHost, RadioButton.class).setChecked(true); // "Mobile money" jumps to group 311
        // With a jump answer chosen, the button moves to the group that option names instead of to
        // the review. The screen then holds only group 311's question.
        survey.btnSubmit.performClick();
        QuestionCardView app = (QuestionCardView) survey.surveyHost.getChildAt(0);
        assertEquals("Which app do you use?", app.tvQuestionText.getText().toString());
        app.etInput.setText("PayApp");
        assertTrue(survey.btnSubmit.isEnabled());
        // Clearing the text must disable the button again, so the check follows the current input
        // rather than whether anything was ever typed.
        app.etInput.setText("");
        assertTrue("an emptied answer no longer counts", !survey.btnSubmit.isEnabled());
        app.etInput.setText("PayApp");

        // the branch was the last group to answer, so the button now opens the review
        survey.btnSubmit.performClick();
        SurveyPreviewFragment preview = Ui.await(main, SurveyPreviewFragment.class);
        // The review has two cards, the jump question and group 311's question. Group 312's
        // question was never shown and is not included.
        assertEquals(2, preview.surveyHost.getChildCount());
    }
}
