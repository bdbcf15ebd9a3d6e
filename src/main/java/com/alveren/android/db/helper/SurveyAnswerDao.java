/*
 * Stores survey answers, keyed by question id, through the Realm instance inherited from
 * BaseDbHelper. Only one instance is used; it is created on the first getInstance call and reused
 * after that. Every write runs inside executeTransaction.
 */
package com.alveren.android.db.helper;

import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.surveyengine.data.db.models.SurveyAnswerRealm;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyQuestion;

import io.realm.RealmResults;

import java.util.List;

public class SurveyAnswerDao extends BaseDbHelper<SurveyAnswerRealm> {

    private static SurveyAnswerDao surveyAnswerDao;


    public static SurveyAnswerDao getInstance() {

        if (surveyAnswerDao == null) {
            surveyAnswerDao = new SurveyAnswerDao();
        }

        return surveyAnswerDao;
    }

    private SurveyAnswerDao() {

    }

    public void clearSurveyAnswers() {

        // Deletes every stored answer, for all surveys, in one transaction.
        realm.executeTransaction(realm1 -> {
            final RealmResults<SurveyAnswerRealm> result = realm1.where(SurveyAnswerRealm.class)
                    .findAll();
            result.deleteAllFromRealm();
        });
    }

    public void saveAnswer(SurveyAnswer answer) {
        realm.executeTransaction(realm1 -> {
            // Replaces any stored answer with the same primary key.
            realm1.copyToRealmOrUpdate(new SurveyAnswerRealm(answer));
        });
    }

    public void deleteAnswer(SurveyQuestion question) {
        deleteAnswer(question.getId());
    }

    public void deleteAnswers(List<SurveyQuestion> questions) {

        for (SurveyQuestion question : questions) {
            deleteAnswer(question);
        }
    }

    public SurveyAnswer getSurveyAnswer(SurveyQuestion question) {

        return getSurveyAnswer(question.getId());
    }


    /**
     * Returns the first answer stored for the question id, or null if there is none.
     */
    public SurveyAnswer getSurveyAnswer(String questionId) {
        SurveyAnswerRealm surveyAnswerRealm = realm.where(SurveyAnswerRealm.class)
                .equalTo("questionId", questionId).findFirst();

        if (surveyAnswerRealm != null) {
            return surveyAnswerRealm.getSurveyAnswer();
        }

        return null;
    }

    /**
     * Does nothing when no answer is stored for the id.
     */
    public void deleteAnswer(String questionId) {

        realm.executeTransaction(realm1 -> {
            SurveyAnswerRealm surveyAnswerRealm = realm1.where(SurveyAnswerRealm.class)
                    .equalTo("questionId", questionId).findFirst();

            if (surveyAnswerRealm != null) {
                surveyAnswerRealm.deleteFromRealm();
            }
        });
    }
}
