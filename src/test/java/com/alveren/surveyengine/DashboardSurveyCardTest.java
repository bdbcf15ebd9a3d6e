/*
 * Exercises the dashboard survey card and FocusGroupsController under Robolectric, with Realm
 * limited to SurveyModule and a session token issued for user "1". The first test shows the card
 * and checks its rows and the offline copy in SurveyDao. It then dismisses one survey, which is
 * recorded in SurveyPrefs, and takes the other, which must reach the callback passed to
 * newInstance. The second test submits sparse answers for both surveys, checks what the store
 * received, then shows a fresh card and waits for its view model to report nothing left to take.
 */
package com.alveren.surveyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.utils.Session;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.data.db.SurveyModule;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.ui.fragments.DashboardSurveyCardFragment;
import com.alveren.surveyengine.ui.viewmodels.SurveyViewModel;
import com.alveren.surveyengine.utils.SurveyPrefs;
import com.alveren.testing.TestHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Jobs S1 (the surveys waiting for me on the dashboard), S2 (start one) and S4 (submit answers),
 * against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardSurveyCardTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Realm must be initialised and given its default configuration before SurveyDao or the
        // view model opens it; SurveyModule limits the schema to the survey models.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new SurveyModule()).build());
        backend = TestHost.backend();
        // Requests made by the card and the controller carry this token, so the backend treats
        // them as user "1".
        Session.setAccessToken(backend.store().issueToken("1"));
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the token so a later test does not start signed in.
        Session.setAccessToken(null);
    }

    /**
     * Same forced measure and layout as the poll test, so holders for the card's rows are bound
     * before they are read.
     */
    static RecyclerView rows(DashboardSurveyCardFragment card) {
        RecyclerView rv = card.requireView().findViewById(R.id.rv_dashboard_survey_card);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    @Test
    public void showsMyOpenSurveys_aDismissedOneStaysAway_andTakingOneOpensIt() throws Exception {
        List<Survey> opened = new ArrayList<>();
        AppCompatActivity activity = TestHost.activity();
        // opened::add collects every survey the card asks to open, letting the test count and
        // inspect them.
        DashboardSurveyCardFragment card = TestHost.show(activity, DashboardSurveyCardFragment.newInstance(opened::add));
        View cardView = card.requireView().findViewById(R.id.card_focus_group);
        // Rows come from an asynchronous load, so the test waits for the card to turn visible
        // before reading them.
        TestHost.await(() -> cardView.getVisibility() == View.VISIBLE);

        // the two open surveys; the closed one is not offered. Both are kept offline too.
        RecyclerView rv = rows(card);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Grocery shopping", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_survey_summary)).getText().toString());
        // The offline store holds exactly the two open surveys shown.
        assertEquals(2, SurveyDao.getInstance().fetchSurveys().size());

        // Dismissing row 0 ("Grocery shopping") leaves one row after a fresh layout; its id "201"
        // is the first entry in the dismissed list.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close_survey).performClick();
        rv = rows(card);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("201", new SurveyPrefs(activity).getDismissedSurveys().get(0).getSurveyId());

        // The remaining survey now sits at position 0, so taking it must hand survey "202" to the
        // callback exactly once.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_take_survey).performClick();
        assertEquals(1, opened.size());
        assertEquals("202", opened.get(0).getSurveyId());
    }

    @Test
    public void submittedAnswersReachTheServer_andWithNothingLeftTheCardHides() throws Exception {
        // Holds whichever response arrives, possibly from another thread; it is reset to null
        // before each submit so the wait sees only that submit's result.
        AtomicReference<Object> result = new AtomicReference<>();
        HttpCallBackInterface callback = new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                result.set(response);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                result.set(response);
            }
        };
        // Submits the same answer set once per survey, so two records are expected.
        for (String surveyId : new String[]{"201", "202"}) {
            // answers are keyed by question position, which can skip unanswered questions
            SparseArray<SurveyAnswer> answers = new SparseArray<>();
            SurveyAnswer first = new SurveyAnswer("q1");
            first.setTextValue("Weekly");
            SurveyAnswer third = new SurveyAnswer("q3");
            third.setTextValue("At the market");
            // Keys 0 and 2 leave position 1 empty, so each submission carries two answers, not
            // three.
            answers.put(0, first);
            answers.put(2, third);
            result.set(null);
            new FocusGroupsController(RuntimeEnvironment.getApplication(), callback, false, false).submitSurvey(surveyId, answers);
            TestHost.await(() -> result.get() != null);
            // A failure response also ends the wait, so this check is what fails the test on an
            // error.
            assertTrue(result.get() instanceof SuccessResponse);
        }
        // The first record must hold two answers, with q3 second after q1.
        JsonArray stored = backend.store().list("survey_answers");
        assertEquals(2, stored.size());
        JsonObject sent = stored.get(0).getAsJsonObject();
        assertEquals(2, sent.getAsJsonArray("answers").size());
        assertEquals("q3", sent.getAsJsonArray("answers").get(1).getAsJsonObject().get("question_id").getAsString());

        // no survey left for me (E229): the card stays hidden
        AppCompatActivity activity = TestHost.activity();
        // A no-op callback is passed, since nothing is taken in this part.
        DashboardSurveyCardFragment card = TestHost.show(activity, DashboardSurveyCardFragment.newInstance(s -> { }));
        SurveyViewModel viewModel = new ViewModelProvider(card).get(SurveyViewModel.class);
        // Waits for an explicit FALSE; a null value, before the model has decided, keeps the wait
        // going.
        TestHost.await(() -> Boolean.FALSE.equals(viewModel.getHasSurveyToTakeObserver().getValue()));
        assertEquals(View.GONE, card.requireView().findViewById(R.id.card_focus_group).getVisibility());
    }
}
