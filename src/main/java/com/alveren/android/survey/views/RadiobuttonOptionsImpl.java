/*
 * Builds a full-width RadioGroup inside the card's options container, with one inflated
 * RadioButton per option, each given a fresh view id and tagged with its option id. A button whose
 * option the card's saved answer holds starts checked. When a button becomes checked, the keyboard
 * is hidden and focus is taken off any core EditText, and only then is its option handed to the
 * card as the answer.
 */
package com.alveren.android.survey.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.custom.views.RadioButton;
import com.alveren.android.databinding.SurveyRadioOptionBinding;
import com.alveren.android.databinding.SurveyRadiogroupBinding;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyOption;
import com.alveren.surveyengine.models.SurveyQuestion;

import java.util.List;

/**
 * Shows a single-choice question as a RadioGroup with one RadioButton per option. Picking a
 * button replaces the card's answer with that option.
 */
class RadiobuttonOptionsImpl extends InputImpl {

    public RadiobuttonOptionsImpl(QuestionCardView questionCardView) {
        super(questionCardView);
    }

    @Override
    public void setup(@NonNull final SurveyQuestion surveyQuestion) {
        List<SurveyOption> options = surveyQuestion.getOptions();
        // A question with no option list adds nothing to the container, not even an empty group.
        if (options == null) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated against the options container so its layout params resolve, but not attached
        // (false); it is added at the end with explicit full-width params.
        SurveyRadiogroupBinding groupBinding = SurveyRadiogroupBinding.inflate(layoutInflater,
                questionCardView.getOptionsContainer(), false);
        SurveyAnswer answer = questionCardView.getAnswer();

        for (final SurveyOption option : options) {
            RadioButton radioButton = SurveyRadioOptionBinding.inflate(layoutInflater,
                    groupBinding.rgSurveyRadioGrp, false).getRoot();
            // A unique id per button lets the RadioGroup track which one is checked, since buttons
            // inflated from one layout would otherwise share one id.
            radioButton.setId(View.generateViewId());
            radioButton.setText(option.getText());
            radioButton.setTag(option.getId());
            groupBinding.rgSurveyRadioGrp.addView(radioButton);
            // A saved answer is shown checked before the listener is attached, so restoring it
            // does not count as a new answer.
            if (answer != null && answer.hasOption(option)) {
                radioButton.setChecked(true);
            }
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener also fires when the group unchecks the previously checked button;
                // only the newly checked one records an answer.
                if (!isChecked) {
                    return;
                }
                if (context instanceof BaseToolbarNavigationActivity) {
                    BaseToolbarNavigationActivity activity = (BaseToolbarNavigationActivity) context;
                    View focused = activity.findViewById(android.R.id.content).findFocus();
                    // Focus moves from the core EditText to etRadioDummy, so it is not left on the
                    // text box while the keyboard is hidden.
                    if (focused instanceof com.alveren.core.custom.views.EditText) {
                        focused.clearFocus();
                        groupBinding.etRadioDummy.requestFocus();
                    }
                    activity.hideKeyboard();
                }
                questionCardView.setRadioAnswerOption(option);
            });
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        questionCardView.getOptionsContainer().addView(groupBinding.getRoot(), layoutParams);
    }
}
