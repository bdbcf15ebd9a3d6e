/*
 * Gson-mapped model of a single survey question: its text, prompt, input type, choices, current
 * answer and validation attributes. The raw input_type string and the Type enum are kept in step,
 * because setInputType and setType each update both. getType re-derives the enum from the string
 * on every call, so after JSON parsing the string decides the type. getOptions also rewrites
 * option urls for image types, so callers see image urls only when they read options through it.
 */
package com.alveren.surveyengine.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SurveyQuestion {

    /**
     * Shared by every mock() call in the process; incrementAndGet keeps the ids unique even across
     * threads.
     */
    private static final AtomicInteger ATOMIC_INTEGER = new AtomicInteger(0);

    @SerializedName("id")
    private String id;
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("question_prompt")
    private String prompt;
    @SerializedName("input_type")
    private String inputType;
    /**
     * Not read from JSON. The initializer leaves it at INPUT_TEXT until getType or setInputType
     * brings it in line with inputType.
     */
    private Type type = Type.INPUT_TEXT;
    @SerializedName("options")
    private List<SurveyOption> options;
    @SerializedName("answer")
    private SurveyAnswer answer;
    @SerializedName("input_attributes")
    private SurveyQuestionAttributes surveyQuestionAttributes;
    @SerializedName("focus_group_survey_id")
    private String surveyId;
    private String surveyName;
    private int position;

    public SurveyQuestion() {
        inputType = Type.INPUT_TEXT.toString();
    }

    /**
     * For image radio or checkbox questions an option's text carries the image location, so each
     * option's url is set from its text on every call. Other types return the list untouched, and
     * null options are returned as null.
     */
    public List<SurveyOption> getOptions() {
        Type type = getType();
        if (Type.OPTION_IMAGE_RADIO == type
                || Type.OPTION_IMAGE_CHECKBOX == type) {
            if (options != null) {
                for (SurveyOption option : options) {
                    option.setUrl(option.getText());
                }
            }
        }
        return options;
    }

    /**
     * @return an instance of mocked survey questions.
     */
    public static SurveyQuestion mock() {
        SurveyQuestion surveyQuestion = new SurveyQuestion();
        // Ids run "1", "2", "3" and so on across all mocks.
        surveyQuestion.setId(String.valueOf(ATOMIC_INTEGER.incrementAndGet()));
        return surveyQuestion;
    }

    /**
     * Because inputType wins whenever it is non-empty, a value of "dropdown" maps to INPUT_TEXT
     * here, and setType then rewrites inputType to "text". An empty or null inputType returns the
     * stored type unchanged.
     */
    public Type getType() {
        if (!TextUtils.isEmpty(inputType)) {
            setType(Type.fromName(inputType));
        }
        return type;
    }

    /**
     * A null argument reaches the string switch in fromName, which throws NullPointerException.
     */
    public void setInputType(String inputType) {
        this.inputType = inputType;
        this.type = Type.fromName(inputType);
    }

    public void setType(Type type) {
        this.type = type;
        inputType = type.toString();
    }

    public SurveyQuestion(String id) {
        this.inputType = Type.INPUT_TEXT.toString();
        this.type = Type.INPUT_TEXT;
        this.id = id;
    }

    public SurveyAnswer getAnswer() {
        return answer;
    }

    public SurveyQuestionAttributes getAttributes() {
        return surveyQuestionAttributes;
    }

    public String getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    public int getPosition() {
        return position;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getSurveyId() {
        return surveyId;
    }

    /**
     * Needs both a stored answer and its hasValue returning true; an answer object without a value
     * counts as unanswered.
     */
    public boolean hasAnswer() {
        return answer != null && answer.hasValue();
    }

    public boolean hasOptions() {
        return options != null && !options.isEmpty();
    }

    /**
     * When attributes are missing, the question is required.
     */
    public boolean isOptional() {
        return surveyQuestionAttributes != null
                && surveyQuestionAttributes.isOptional();
    }

    public void removeAnswer() {
        answer = null;
    }

    public void setAnswer(SurveyAnswer answer) {
        this.answer = answer;
    }

    public void setAttributes(SurveyQuestionAttributes surveyQuestionAttributes) {
        this.surveyQuestionAttributes = surveyQuestionAttributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptions(List<SurveyOption> options) {
        this.options = options;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public enum Type {
        OPTION_RADIO("radiobutton"),
        OPTION_CHECKBOX("checkbox"),
        OPTION_IMAGE_CHECKBOX("image_checkbox"),
        OPTION_IMAGE_RADIO("image_radiobutton"),
        INPUT_TEXT("text"),
        FILE_UPLOAD("file");

        private String name;

        Type(String name) {
            this.name = name;
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }

        /**
         * Matches the lowercase wire names exactly. Anything else, including a different case such
         * as "Text", falls back to INPUT_TEXT, and a null name makes the switch throw
         * NullPointerException.
         */
        public static Type fromName(String name) {
            switch (name) {
                case "radiobutton":
                    return OPTION_RADIO;

                case "checkbox":
                    return OPTION_CHECKBOX;

                case "image_checkbox":
                    return OPTION_IMAGE_CHECKBOX;

                case "image_radiobutton":
                    return OPTION_IMAGE_RADIO;

                case "text":
                    return INPUT_TEXT;
                  case "file":
                    return FILE_UPLOAD;
            }
            return INPUT_TEXT;
        }
    }
}
