/*
 * Stores one SurveyQuestion in Realm as Gson JSON, and keeps the id, owning survey id and position
 * as separate columns so they can be queried or sorted without parsing. The id primary key is set
 * only once, while survey id, position and JSON are refreshed on every setSurveyQuestion call.
 */
package com.alveren.surveyengine.data.db.models;

import com.alveren.surveyengine.models.SurveyQuestion;
import com.google.gson.Gson;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SurveyQuestionRealm extends RealmObject {

    @PrimaryKey
    private String id;
    private String surveyId;
    private int position;
    private String surveyQuestionJson;

    public SurveyQuestionRealm() {
    }

    public SurveyQuestionRealm(SurveyQuestion surveyQuestion) {
        setSurveyQuestion(surveyQuestion);
    }

    public SurveyQuestion getSurveyQuestion() {
        Gson gson = new Gson();
        // Unlike the survey and answer wrappers, this parse is not guarded: malformed JSON throws,
        // and a null string yields null.
        return gson.fromJson(surveyQuestionJson, SurveyQuestion.class);
    }

    public void setSurveyQuestion(SurveyQuestion surveyQuestion) {
        Gson gson = new Gson();
        if (this.id == null) {
            setId(surveyQuestion.getId());
        }
        this.surveyId = surveyQuestion.getSurveyId();
        setPosition(surveyQuestion.getPosition());
        this.surveyQuestionJson = gson.toJson(surveyQuestion);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
