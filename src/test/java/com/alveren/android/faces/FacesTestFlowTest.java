/*
 * Drives the FACES questionnaire from the dashboard card to its result against the fake backend.
 * The card's button only records an intent under Robolectric, so FacesActivity is built by hand
 * from that captured intent. Three questions are answered in order, and each is checked for its
 * text and counter before an option is tapped. The result screen's dominant personality, leaning
 * personality and description are then compared with expected values.
 */
package com.alveren.android.faces;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.faces.dashboard.DashboardFacesFragment;
import com.alveren.android.faces.questionnaire.FacesQuestionsFragment;
import com.alveren.android.faces.result.FacesPreResultFragment;
import com.alveren.android.faces.result.FacesResultFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import backend.Backend;

/** Take the FACES test from the dashboard card and see the personality it finds. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FacesTestFlowTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View root, int id) {
        // Throws when the id is missing or not a TextView, so callers look only at screens that
        // have been awaited.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the option with this text on the question shown, or null while it is not listed. */
    private static View row(View questions, String option) {
        RecyclerView list = questions.findViewById(R.id.faces_options_recycler_view);
        // The options list is laid out at an exact 1000 by 2000 so the adapter binds holders.
        // Positions without a bound holder are skipped, so an option outside the laid-out area is
        // not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text(holder.itemView, R.id.optionText).equals(option)) return holder.itemView;
        }
        return null;
    }

    @Test
    public void answersGiveTheDominantAndLeaningPersonality() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardFacesFragment card = Ui.await(main, DashboardFacesFragment.class);
        card.requireView().findViewById(R.id.take_test_button).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        // Building FacesActivity from the recorded intent passes along whatever extras the card
        // put in it.
        FacesActivity faces = Robolectric.buildActivity(FacesActivity.class, started).setup().get();

        faces.findViewById(R.id.btn_start_faces_test).performClick();
        View questions = Ui.await(faces, FacesQuestionsFragment.class).requireView();
        // Each pair holds a question's text to wait for and the option text to tap.
        String[][] picks = {
                {"A friend shows off a new phone. You...", "compare prices first"},
                {"You pick a bank because...", "its fees are lowest"},
                {"Payday arrives. You...", "treat myself"}};
        for (int i = 0; i < picks.length; i++) {
            // The question and pick are copied into locals that are never reassigned, because the
            // loop variable i changes and the lambdas below cannot capture it.
            String question = picks[i][0];
            TestHost.await(() -> text(questions, R.id.question_text_view).equals(question));
            // The counter is 1-based, so the first pass expects "Question 1 of 3".
            assertEquals("Question " + (i + 1) + " of 3", text(questions, R.id.questions_counter_text));
            String pick = picks[i][1];
            // Options can appear after the question text, so the test waits for the row to be
            // bound before clicking.
            TestHost.await(() -> row(questions, pick) != null);
            row(questions, pick).performClick();
        }

        Ui.await(faces, FacesPreResultFragment.class).requireView().findViewById(R.id.btn_see_faces_result).performClick();
        View result = Ui.await(faces, FacesResultFragment.class).requireView();
        // The dominant personality is awaited because the result loads asynchronously; the other
        // fields are asserted once it is shown.
        TestHost.await(() -> text(result, R.id.dominantPersonality).equals("economist"));
        assertEquals("carefree", text(result, R.id.leaningPersonality));
        assertEquals("You weigh every cost.", text(result, R.id.personalityDescription));
    }
}
