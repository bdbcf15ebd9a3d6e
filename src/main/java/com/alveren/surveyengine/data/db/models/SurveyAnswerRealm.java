/*
 * Stores one SurveyAnswer in Realm as a Gson JSON string, keyed by its question id. The setter
 * serializes the answer and the getter parses it back, reporting parse failures to Crashlytics
 * instead of throwing.
 */
package com.alveren.surveyengine.data.db.models;

import android.text.TextUtils;

import com.alveren.analytics.AnalyticsServiceManager;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SurveyAnswerRealm extends RealmObject {

    @PrimaryKey
    private String questionId;
    private String answerJson;

    public SurveyAnswerRealm() {
    }

    public SurveyAnswerRealm(SurveyAnswer surveyAnswer) {
        setSurveyAnswer(surveyAnswer);
    }

    public SurveyAnswer getSurveyAnswer() {
        Gson gson = new Gson();
        // Null or empty JSON skips parsing and falls through to return null.
        if (!TextUtils.isEmpty(answerJson)) {
            try {
                return gson.fromJson(answerJson, SurveyAnswer.class);
            } catch (JsonSyntaxException e) {
                FirebaseCrashlytics crashlytics =
                        AnalyticsServiceManager.getInstance().getCrashlytics();
                if (crashlytics != null) {
                    crashlytics.recordException(e);
                }
            }
        }
        return null;
    }

    public void setSurveyAnswer(SurveyAnswer surveyAnswer) {
        Gson gson = new Gson();
        // The key is taken only on the first call, so a later answer with a different question id
        // still updates this row's JSON under the original id.
        if (this.questionId == null) {
            this.questionId = surveyAnswer.getQuestionId();
        }
        this.answerJson = gson.toJson(surveyAnswer);
    }
}
