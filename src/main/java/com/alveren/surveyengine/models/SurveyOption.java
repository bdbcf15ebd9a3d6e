/*
 * Gson-mapped model of one answer choice for a survey question, pairing display text with a
 * submitted value, a numeric id, a selection flag and an optional image url.
 * SurveyQuestion.getOptions fills url from the text for image question types. equals treats
 * options with the same id as the same choice, so ids must be set before options are compared or
 * looked up in lists.
 */
package com.alveren.surveyengine.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class SurveyOption implements ISurveyOption {
    @SerializedName("option_text")
    private String text;
    @SerializedName("option_value")
    private String value;
    /**
     * Left at 0 when neither the JSON nor setId supplies it, so all such options compare equal to
     * one another.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("selected")
    private boolean selected;
    /**
     * Has no SerializedName, so Gson maps it by its field name "url". For image questions it is
     * overwritten from text whenever SurveyQuestion.getOptions runs.
     */
    private  String url;
    @SerializedName("jump_survey_question_group_id")
    private String jumpSurveyQuestionGroupId;

    public SurveyOption() {

    }

    public SurveyOption(String optionText, String optionValue) {
        this.text = optionText;
        this.value = optionValue;
    }

    public SurveyOption(String optionText, String optionValue, String url) {
        this.text = optionText;
        this.value = optionValue;
        this.url=url;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only id is compared: two options with id 4 are equal even if their text differs. A
     * non-SurveyOption argument falls back to identity comparison.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SurveyOption) {
            return ((SurveyOption) obj).getId() == this.getId();
        }
        return super.equals(obj);
    }

    /**
     * Assigns the id from atomicInteger.incrementAndGet() instead of leaving it at 0, so equals
     * can tell mocks apart.
     */
    public static SurveyOption mock(String optionText, String optionValue) {
        SurveyOption surveyOption = new SurveyOption(optionText, optionValue);
        surveyOption.setId(atomicInteger.incrementAndGet());
        return surveyOption;
    }

    public static SurveyOption mock(String optionText, String optionValue, String url) {
        SurveyOption surveyOption = new SurveyOption(optionText, optionValue, url);
        surveyOption.setId(atomicInteger.incrementAndGet());
        return surveyOption;
    }

    public String getJumpSurveyQuestionGroupId() {
        return jumpSurveyQuestionGroupId;
    }

    public void setJumpSurveyQuestionGroupId(String jumpSurveyQuestionGroupId) {
        this.jumpSurveyQuestionGroupId = jumpSurveyQuestionGroupId;
    }
}
