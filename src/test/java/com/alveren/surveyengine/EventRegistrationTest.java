/*
 * Walks event registration from the signed-in dashboard through the overview questionnaire, the
 * review screen and the confirmation screen, where the fee is paid with tokens. The first test
 * answers both seeded questions, pays, and checks the balance, the answers stored on the server
 * and the disabled pay button. The second adds an optional third question to the stored event
 * survey and leaves it blank. The third signs in a user with fewer tokens than the fee and expects
 * the insufficient-tokens dialog with nothing charged. Each step waits on Ui.await or
 * TestHost.await for the next fragment or for loaded text before acting.
 */
package com.alveren.surveyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.eventregistration.EventRegisteredDialog;
import com.alveren.android.eventregistration.InsufficientTokenDialogFragment;
import com.alveren.android.eventregistration.confirmation.EventRegistrationConfirmationFragment;
import com.alveren.android.eventregistration.dashboard.DashboardEventRegistrationFragment;
import com.alveren.android.eventregistration.overview.EventRegistrationOverviewFragment;
import com.alveren.android.eventregistration.review.EventRegistrationReviewFragment;
import com.alveren.android.survey.views.QuestionCardView;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Register for an event from the dashboard: its survey, pay with tokens; told when tokens are short. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EventRegistrationTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Depth-first, children in order: returns v itself if it matches, else the first match found
     * under any child, or null if none.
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

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theCardLeadsThroughTheSurveyAndReviewToPayingWithTokens() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardEventRegistrationFragment card = Ui.await(main, DashboardEventRegistrationFragment.class);
        TestHost.await(() -> "Money Summit 2027".equals(text(card.requireView(), R.id.eventName)));
        assertEquals("20 March 2027", text(card.requireView(), R.id.eventDate));
        // Clicking the card's root view opens the overview screen.
        card.requireView().performClick();

        EventRegistrationOverviewFragment overview = Ui.await(main, EventRegistrationOverviewFragment.class);
        ViewGroup questions = overview.requireView().findViewById(R.id.questionnaire_container);
        // The seeded event survey has two questions, so the overview is filled only once both
        // cards are present.
        TestHost.await(() -> questions.getChildCount() == 2);
        View register = overview.requireView().findViewById(R.id.button_register);
        first(questions.getChildAt(0), RadioButton.class).setChecked(true); // "Saving"
        ((QuestionCardView) questions.getChildAt(1)).etInput.setText("Accountant");
        register.performClick();

        EventRegistrationReviewFragment review = Ui.await(main, EventRegistrationReviewFragment.class);
        ViewGroup answers = review.requireView().findViewById(R.id.questionnaire_review_container);
        TestHost.await(() -> answers.getChildCount() == 2);
        review.requireView().findViewById(R.id.btn_confirm_registration).performClick();

        EventRegistrationConfirmationFragment confirm = Ui.await(main, EventRegistrationConfirmationFragment.class);
        // The confirmation screen loads its fee asynchronously; paying starts only once the fee
        // text begins with "300 ".
        TestHost.await(() -> text(confirm.requireView(), R.id.fee_value).startsWith("300 "));
        confirm.requireView().findViewById(R.id.btn_pay_tokens).performClick();

        Ui.await(main, EventRegisteredDialog.class);
        // The balance is read as soon as the registered dialog appears.
        assertEquals(500, Ui.tokens(backend, "1"));
        // the answers kept on the device are sent once the payment went through
        TestHost.await(() -> {
            // Polls under the store's lock until the single answer record lands, since the app
            // sends answers only after the payment.
            synchronized (backend.store()) {
                return backend.store().list("survey_answers").size() == 1;
            }
        });
        synchronized (backend.store()) {
            JsonObject sent = backend.store().list("survey_answers").get(0).getAsJsonObject();
            assertEquals("501", sent.get("survey_id").getAsString());
            JsonArray given = sent.getAsJsonArray("answers");
            // The chosen radio option is sent as option_id 51, and the text answer as its text
            // field.
            assertEquals(51, given.get(0).getAsJsonObject().getAsJsonArray("answer").get(0).getAsJsonObject().get("option_id").getAsInt());
            assertEquals("Accountant", given.get(1).getAsJsonObject().getAsJsonArray("answer").get(0).getAsJsonObject().get("text").getAsString());
        }
        // After a successful payment the pay button is disabled.
        assertTrue(!confirm.requireView().findViewById(R.id.btn_pay_tokens).isEnabled());
    }

    @Test
    public void anOptionalQuestionLeftBlankDoesNotHoldBackRegistering() throws Exception {
        // Builds a text question "603" on survey "501" whose input_attributes mark it optional.
        JsonObject optional = new JsonObject();
        optional.addProperty("id", "603");
        optional.addProperty("question_text", "Anything else we should know?");
        optional.addProperty("input_type", "text");
        optional.addProperty("focus_group_survey_id", "501");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("optional", true);
        optional.add("input_attributes", attributes);
        // Appended under the lock and before sign-in, so the overview loads three questions.
        synchronized (backend.store()) {
            backend.store().map("event_surveys").getAsJsonObject("SUMMIT-2027").getAsJsonArray("questions").add(optional);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardEventRegistrationFragment card = Ui.await(main, DashboardEventRegistrationFragment.class);
        TestHost.await(() -> "Money Summit 2027".equals(text(card.requireView(), R.id.eventName)));
        card.requireView().performClick();

        EventRegistrationOverviewFragment overview = Ui.await(main, EventRegistrationOverviewFragment.class);
        ViewGroup questions = overview.requireView().findViewById(R.id.questionnaire_container);
        TestHost.await(() -> questions.getChildCount() == 3);
        // Only the first two questions are answered; reaching the review screen is the assertion.
        first(questions.getChildAt(0), RadioButton.class).setChecked(true);
        ((QuestionCardView) questions.getChildAt(1)).etInput.setText("Accountant");
        overview.requireView().findViewById(R.id.button_register).performClick();
        Ui.await(main, EventRegistrationReviewFragment.class);
    }

    @Test
    public void payingWithTooFewTokensTellsMeSoAndTakesNothing() throws Exception {
        // Adds user "77" holding 100 tokens, below the 300 fee.
        Ui.addUser(backend, "77", "bola@mail.example", "Bola", 100);
        BaseToolbarNavigationActivity main = MainScreen.signIn("bola@mail.example", "secret123");
        // Opens confirmation for survey "501" directly, skipping the dashboard and questionnaire.
        main.startFragment(EventRegistrationConfirmationFragment.Companion.newInstance("501"), true);
        EventRegistrationConfirmationFragment confirm = Ui.await(main, EventRegistrationConfirmationFragment.class);
        TestHost.await(() -> text(confirm.requireView(), R.id.fee_value).startsWith("300 "));
        confirm.requireView().findViewById(R.id.btn_pay_tokens).performClick();

        InsufficientTokenDialogFragment told = Ui.await(main, InsufficientTokenDialogFragment.class);
        assertEquals(main.getString(R.string.insufficient_tokens_message), text(told.requireView(), R.id.tv_response_msg));
        // The balance stays at 100, and no purchase may name user "77".
        assertEquals(100, Ui.tokens(backend, "77"));
        for (JsonElement e : backend.store().list("purchases")) {
            assertTrue(!"77".equals(e.getAsJsonObject().get("user_id").getAsString()));
        }
    }
}
