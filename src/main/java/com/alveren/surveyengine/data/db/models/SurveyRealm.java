/*
 * Stores one Survey in Realm as Gson JSON under its survey id primary key. getSurvey parses the
 * JSON back, returning null for empty content and for malformed content. Parse errors are reported
 * to Crashlytics when an instance is available.
 */
package com.alveren.surveyengine.data.db.models;

import android.text.TextUtils;

import com.alveren.analytics.AnalyticsServiceManager;
import com.alveren.surveyengine.models.Survey;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SurveyRealm extends RealmObject {

    @PrimaryKey
    private String surveyId;
    private String contentJson;

    public SurveyRealm() {
    }

    public SurveyRealm(Survey survey) {
        setSurvey(survey);
    }

    public Survey getSurvey() {
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(contentJson)) {
            try {
                return gson.fromJson(contentJson, Survey.class);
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

    public void setSurvey(Survey survey) {
        Gson gson = new Gson();
        // The key is reassigned on every call, unlike the answer and question wrappers, which keep
        // the first id they were given.
        this.surveyId = survey.getSurveyId();
        this.contentJson = gson.toJson(survey);
    }

    public String getSurveyId() {
        return surveyId;
    }

}
