/*
 * Stores survey questions by survey id and keeps the answers held in SurveyAnswerDao in step with
 * them. It is one shared instance using the Realm inherited from BaseDbHelper. Reads return
 * questions sorted by ascending position. Writes merge stored answers into incoming questions, and
 * updates save the questions' answers back to SurveyAnswerDao.
 */
package com.alveren.android.db.helper;

import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.surveyengine.data.db.models.SurveyQuestionRealm;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyQuestion;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionsDao extends BaseDbHelper<SurveyQuestionRealm> {

    private static SurveyQuestionsDao surveyQuestionsDao;

    public static SurveyQuestionsDao getInstance() {

        if (surveyQuestionsDao == null) {
            surveyQuestionsDao = new SurveyQuestionsDao();
        }

        return surveyQuestionsDao;
    }

    private SurveyQuestionsDao() {

    }

    /**
     * Clears all questions, then all answers, in two separate transactions.
     */
    public void clearSurveyQuestions() {

        realm.executeTransaction(realm1 -> {
            realm1.delete(SurveyQuestionRealm.class);
        });
        SurveyAnswerDao.getInstance().clearSurveyAnswers();
    }

    /**
     * Each question's answer is deleted first, in its own transaction, before its question rows
     * are removed. The live result set is reused inside the final transaction.
     */
    public void deleteSurveyQuestions(String surveyId) {

        final RealmResults<SurveyQuestionRealm> result =
                realm.where(SurveyQuestionRealm.class).equalTo("surveyId", surveyId).findAll();

        for (SurveyQuestionRealm surveyQuestionRealm : result) {
            SurveyQuestion surveyQuestion = surveyQuestionRealm.getSurveyQuestion();
            if (surveyQuestion != null) {
                SurveyAnswerDao.getInstance().deleteAnswer(surveyQuestion);
            }
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm1) {
                result.deleteAllFromRealm();
            }
        });
    }

    public List<SurveyQuestion> getSurveyQuestions(String surveyId) {

        final RealmResults<SurveyQuestionRealm> result =
                realm.where(SurveyQuestionRealm.class).equalTo("surveyId", surveyId)
                        .sort("position", Sort.ASCENDING).findAll();

        List<SurveyQuestion> questions = new ArrayList<>();
        for (SurveyQuestionRealm surveyQuestionRealm : result) {
            questions.add(surveyQuestionRealm.getSurveyQuestion());
        }
        return questions;
    }

    /**
     * Same ordering as getSurveyQuestions, but keeps only the questions that report an answer.
     */
    public List<SurveyQuestion> getSurveyQuestionsWithAnswers(String surveyId) {

        final RealmResults<SurveyQuestionRealm> result =
                realm.where(SurveyQuestionRealm.class).equalTo("surveyId", surveyId)
                        .sort("position", Sort.ASCENDING).findAll();

        List<SurveyQuestion> questions = new ArrayList<>();
        for (SurveyQuestionRealm surveyQuestionRealm : result) {
            SurveyQuestion surveyQuestion = surveyQuestionRealm.getSurveyQuestion();
            if (surveyQuestion.hasAnswer()) {
                questions.add(surveyQuestion);
            }
        }
        return questions;
    }


    /**
     * Replaces all questions for the survey in one transaction. Before storing an incoming
     * question, any answer already saved for it is attached, so a refreshed question list keeps
     * earlier answers.
     */
    public synchronized void setSurveyQuestions(String surveyId, List<SurveyQuestion> questions) {
        realm.executeTransaction(realm1 -> {

            realm1.where(SurveyQuestionRealm.class)
                    .equalTo("surveyId", surveyId)
                    .findAll()
                    .deleteAllFromRealm();

            for (SurveyQuestion question : questions) {
                SurveyAnswer answer = SurveyAnswerDao.getInstance().getSurveyAnswer(question);
                if (answer != null) {
                    question.setAnswer(answer);
                }
                realm1.copyToRealmOrUpdate(new SurveyQuestionRealm(question));
            }
        });
    }


    /**
     * Only updates a stored question that matches both the survey id and the question id. If there
     * is no match, nothing is inserted.
     */
    public synchronized void updateQuestion(String surveyId, SurveyQuestion question) {

        realm.executeTransaction(realm1 -> {
            SurveyQuestionRealm existingQuestion = realm1.where(SurveyQuestionRealm.class)
                    .equalTo("surveyId", surveyId)
                    .equalTo("id", question.getId())
                    .findFirst();

            if (existingQuestion != null) {
                existingQuestion.setSurveyQuestion(question);
                realm1.copyToRealmOrUpdate(existingQuestion);
            }
        });
    }


    /**
     * All matching questions are updated in one transaction. Then every non-null answer is saved
     * to SurveyAnswerDao, each in its own transaction, even when its question row was not found.
     */
    public synchronized void updateQuestions(String surveyId, List<SurveyQuestion> questions) {

        realm.executeTransaction(realm1 -> {
            for (SurveyQuestion question : questions) {
                SurveyQuestionRealm existingQuestion = realm1.where(SurveyQuestionRealm.class)
                        .equalTo("surveyId", surveyId)
                        .equalTo("id", question.getId())
                        .findFirst();

                if (existingQuestion != null) {
                    existingQuestion.setSurveyQuestion(question);
                    realm1.copyToRealmOrUpdate(existingQuestion);
                }
            }
        });

        for (SurveyQuestion question : questions) {
            if (question.getAnswer() != null) {
                SurveyAnswerDao.getInstance().saveAnswer(question.getAnswer());
            }
        }
    }
}
