/*
 * Gson-mapped model of a named group of survey questions within one focus-group survey. Its
 * status, value, jump flag and timestamps are kept as the raw strings and int from the JSON. Only
 * position and the question list can be changed after parsing. Position has no SerializedName, so
 * Gson matches it by field name, and otherwise it stays 0.
 */
package com.alveren.surveyengine.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuestionGroup {

    @SerializedName("id")
    private String groupId;
    @SerializedName("name")
    private String groupName;
    @SerializedName("focus_group_survey_id")
    private String focusGroupSurveyId;
    /**
     * Kept as the int from the JSON rather than a boolean; callers decide what the number means.
     */
    @SerializedName("is_survey_jump")
    private int isSurveyJump;
    @SerializedName("value")
    private String value;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Null when the JSON has no "questions" array, so callers must check before iterating.
     */
    @SerializedName("questions")
    private List<SurveyQuestion> surveyQuestionList;

    private int position;


    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFocusGroupSurveyId() {
        return focusGroupSurveyId;
    }

    public int getIsSurveyJump() {
        return isSurveyJump;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getPosition() {
        return position;
    }

    public List<SurveyQuestion> getSurveyQuestionList() {
        return surveyQuestionList;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSurveyQuestionList(List<SurveyQuestion> surveyQuestionList) {
        this.surveyQuestionList = surveyQuestionList;
    }

    /**
     * Includes every field and the question list, whose entries print with Object's default
     * toString because SurveyQuestion does not override it.
     */
    @Override
    public String toString() {
        return "SurveyQuestionGroup{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", focusGroupSurveyId='" + focusGroupSurveyId + '\'' +
                ", isSurveyJump=" + isSurveyJump +
                ", value='" + value + '\'' +
                ", status='" + status + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", surveyQuestionList=" + surveyQuestionList +
                ", position=" + position +
                '}';
    }
}
