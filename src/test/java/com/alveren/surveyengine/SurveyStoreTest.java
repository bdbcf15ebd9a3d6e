/*
 * Checks the survey module's storage without any screens. The Realm-backed SurveyDao keeps surveys
 * by id. SurveyPrefs holds dismissed surveys and a hidden dashboard card only until their stored
 * times are a day old. SurveyAnswer builds the payload it submits. Each test builds its surveys
 * with the survey helper, which parses JSON with Gson the way a server reply would be read.
 */
package com.alveren.surveyengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alveren.core.utils.Prefs;
import com.alveren.surveyengine.data.db.SurveyModule;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.Survey;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyOption;
import com.alveren.surveyengine.utils.SurveyPrefs;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Jobs S1 (dismissing dashboard surveys), S4 (the answers payload) and S6 (surveys kept offline).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SurveyStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Ids and names are spliced into the JSON unescaped, so they must not contain quotes or
     * backslashes. Every survey built here gets four questions.
     */
    private static Survey survey(String id, String name) {
        return new Gson().fromJson("{\"survey_id\":\"" + id + "\",\"survey_name\":\"" + name
                + "\",\"number_of_questions\":4}", Survey.class);
    }

    @Test
    public void surveysAreKeptOfflineByIdAndReplacedOnSave() {
        // SurveyDao and other helpers keep the process's first Realm and Application in static
        // fields. Robolectric makes a new Application for each test, so those fields are cleared
        // before Realm is set up again.
        com.alveren.testing.TestHost.forgetProcessState();
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new SurveyModule()).build());
        SurveyDao dao = SurveyDao.getInstance();

        dao.saveSurveys(List.of(survey("s1", "Groceries"), survey("s2", "Transport")));
        // Saving under an id that is already kept replaces that survey instead of adding one. That
        // is why the count below stays 2, with s1 renamed.
        dao.saveSurvey(survey("s1", "Groceries 2024"));

        assertEquals(2, dao.fetchSurveys().size());
        assertEquals("Groceries 2024", dao.getSurvey("s1").getSurveyName());
        // The question count parsed from the JSON must survive the round trip through Realm.
        assertEquals(4, dao.getSurvey("s1").getNumberOfQuestions());
        dao.deleteSurvey("s1");
        assertNull(dao.getSurvey("s1"));
        dao.clearSurveys();
        assertTrue(dao.fetchSurveys().isEmpty());
    }

    @Test
    public void dismissedSurveysAndTheHiddenCardLastUntilTheEndOfTheDay() {
        SurveyPrefs prefs = new SurveyPrefs(context);
        assertTrue(prefs.canShowDashboardSurveyCard());
        assertNull(prefs.getDismissedSurveys());

        prefs.addDismissedSurveys(List.of(survey("s1", "Groceries")));
        prefs.setDashboardSurveyCardDismissExpirationDate();

        assertEquals(List.of(survey("s1", "Groceries")), prefs.getDismissedSurveys());
        assertFalse(prefs.canShowDashboardSurveyCard());

        // a day later both have expired: the list is dropped on read and the card shows again
        long yesterday = System.currentTimeMillis() - 24L * 3600 * 1000;
        // The test makes a day pass by writing both stored times straight into the prefs file, 24
        // hours back. The checks below hold only if SurveyPrefs reads these same keys.
        context.getSharedPreferences(Prefs.PREFS, Context.MODE_PRIVATE).edit()
                .putLong("pref_dismissed_survey_entry_date", yesterday)
                .putLong("pref_dashboard_survey_card_dismiss_date", yesterday).commit();
        assertNull(prefs.getDismissedSurveys());
        assertTrue(prefs.canShowDashboardSurveyCard());
        // Reading the expired list removes it from the file, not just from the result.
        assertFalse(context.getSharedPreferences(Prefs.PREFS, Context.MODE_PRIVATE).contains("pref_dismissed_surveys"));
    }

    @Test
    public void anAnswerSendsItsTextOrElseItsOptions() throws Exception {
        SurveyAnswer answer = new SurveyAnswer("q-3");
        answer.addOption(new Gson().fromJson("{\"id\":7,\"option_text\":\"Weekly\"}", SurveyOption.class));

        // With only an option chosen, the answer array holds one object per option, carrying its
        // option_id, here 7.
        JSONObject payload = answer.getSubmitApiPayload();
        assertEquals("q-3", payload.getString("question_id"));
        assertEquals(7, payload.getJSONArray("answer").getJSONObject(0).getInt("option_id"));

        // Once a text value is set, it replaces the options in the payload: the array then has
        // exactly one element, and that element carries the text.
        answer.setTextValue("Every Friday");
        payload = answer.getSubmitApiPayload();
        assertEquals(1, payload.getJSONArray("answer").length());
        assertEquals("Every Friday", payload.getJSONArray("answer").getJSONObject(0).getString("text"));
    }
}
