/*
 * Collects the answer to one question: free text, a set of chosen options keyed by option id, and
 * an optional question id to jump to. getSubmitApiPayload turns the answer into the JSON used for
 * submission. It sends the text when present and otherwise the option ids. hasValue and its
 * helpers tell callers whether anything was answered.
 */
package com.alveren.surveyengine.models;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Silences the lint hint to use SparseArray for the Integer-keyed map below.
 */
@SuppressLint("UseSparseArrays")
public class SurveyAnswer {

    /**
     * Keyed by option id. setOptions can store null here, which is why each method checks for null
     * before use.
     */
    private Map<Integer, SurveyOption> options = new HashMap<>();
    private String questionId;
    private String textValue;
    private String jumpSurveyGroupQuestionId;

    public SurveyAnswer() {
    }

    public SurveyAnswer(String questionId) {
        this.questionId = questionId;
    }

    public void addOption(SurveyOption surveyOption) {
        if (options == null) {
            options = new HashMap<>();
        }
        // Adding an option whose id is already present replaces the stored one, so options that
        // share an id keep only the last one added.
        options.put(surveyOption.getId(), surveyOption);
    }

    public void clearOptions() {
        if (options == null) return;
        options.clear();
    }

    public SurveyOption getOption(int optionId) {
        if (options == null) return null;
        return options.get(optionId);
    }

    /**
     * Example: text "Yes" gives {"question_id":q,"answer":[{"text":"Yes"}]}. With empty text and
     * options 3 and 7, answer is [{"option_id":3},{"option_id":7}] in HashMap iteration order.
     * With neither, answer is an empty array.
     */
    public JSONObject getSubmitApiPayload() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("question_id", questionId);
            JSONArray answerArray = new JSONArray();
            // Text takes precedence: when both text and options are set, no option ids are sent.
            if (!TextUtils.isEmpty(textValue)) {
                JSONObject obj = new JSONObject();
                obj.put("text", textValue);
                answerArray.put(obj);
            } else if (options != null && options.size() > 0){
                for (int optionId : options.keySet()) {
                    SurveyOption option = options.get(optionId);
                    JSONObject optionObj = new JSONObject();
                    // Skips null map values, which setOptions or getOptions can put into the map.
                    if (option != null) {
                        optionObj.put("option_id", option.getId());
                        answerArray.put(optionObj);
                    }
                }
            }
            payload.put("answer", answerArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    public boolean hasOption(SurveyOption surveyOption) {
        // Membership is checked by id only; a different object with the same id counts as present,
        // and a null argument counts as absent.
        return !(options == null || surveyOption == null || options.get(surveyOption.getId()) == null);
    }

    public boolean hasOptionValue() {
        return options != null && !options.isEmpty();
    }

    public boolean hasTextValue() {
        return !TextUtils.isEmpty(textValue);
    }

    public boolean hasValue() {
        return hasTextValue() || hasOptionValue();
    }

    public void removeOption(SurveyOption surveyOption) {
        if (options == null) return;
        // Removes by id, so any option object carrying the same id removes the stored entry.
        options.remove(surveyOption.getId());
    }

    public String getJumpSurveyGroupQuestionId() {
        return jumpSurveyGroupQuestionId;
    }

    /**
     * Returns the live map, so changes made by the caller change this answer.
     */
    public Map<Integer, SurveyOption> getOptions() {
        return options;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setJumpSurveyGroupQuestionId(String jumpSurveyGroupQuestionId) {
        this.jumpSurveyGroupQuestionId = jumpSurveyGroupQuestionId;
    }

    public void setOptions(Map<Integer, SurveyOption> options) {
        this.options = options;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }
}
