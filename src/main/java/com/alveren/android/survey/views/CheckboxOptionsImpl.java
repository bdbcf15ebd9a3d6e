/*
 * Builds one checkbox row per survey option inside the question card's options container, and
 * restores each box's checked state from the card's current answer. Toggling a box hides the soft
 * keyboard and moves focus off any custom EditText onto the row's hidden field. It then adds or
 * removes that option from the card's answer.
 */
package com.alveren.android.survey.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.custom.views.EditText;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyOption;
import com.alveren.surveyengine.models.SurveyQuestion;

import java.util.List;

class CheckboxOptionsImpl extends InputImpl {

    public CheckboxOptionsImpl(QuestionCardView questionCardView) {
        super(questionCardView);
    }

    @Override
    public void setup(@NonNull final SurveyQuestion surveyQuestion) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        List<SurveyOption> options = surveyQuestion.getOptions();
        if (options != null) {
            for (final SurveyOption option : options) {
                // The row is inflated with attachToRoot false so it can be added below with its
                // own match-parent, wrap-content params. A null options list adds no rows.
                View child = layoutInflater.inflate(R.layout.survey_checkbox_option, questionCardView.getOptionsContainer(), false);
                final EditText focusGetter = child.findViewById(R.id.et_checkbox_dummy);

                final CheckBox checkBox = child.findViewById(R.id.cb_survey);
                checkBox.setText(option.getText());
                checkBox.setTag(option.getId());
                // The listener is attached before the checked state is restored, so the restoring
                // setChecked(true) below also runs it and calls addAnswerOption for an option the
                // answer already holds. setChecked(false) on a fresh box changes nothing and fires
                // nothing.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (context instanceof BaseToolbarNavigationActivity) {
                        BaseToolbarNavigationActivity activity = (BaseToolbarNavigationActivity) context;
                        View view = activity.findViewById(android.R.id.content).findFocus();
                        if (view instanceof com.alveren.core.custom.views.EditText) {
                            view.clearFocus();
                            focusGetter.requestFocus();
                        }
                        activity.hideKeyboard();
                    }
                    if (isChecked) {
                        questionCardView.addAnswerOption(option);
                    } else {
                        questionCardView.removeAnswerOption(option);
                    }
                });
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels, so this gap is 12 px at any screen density.
                layoutParams.bottomMargin = 12;
                questionCardView.getOptionsContainer().addView(child, layoutParams);
                SurveyAnswer answer = questionCardView.getAnswer();
                if (answer != null) {
                    if (answer.hasOption(option)) {
                        checkBox.setChecked(true);
                        continue;
                    }
                }
                checkBox.setChecked(false);
            }
        }
    }
}
