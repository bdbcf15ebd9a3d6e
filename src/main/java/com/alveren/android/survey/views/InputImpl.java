/*
 * Base for each question input style: the constructor stores the owning card and its context, and
 * subclasses build their views for a given question in setup.
 */
package com.alveren.android.survey.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alveren.surveyengine.models.SurveyQuestion;

public abstract class InputImpl {
    public QuestionCardView questionCardView;
    public Context context;

    public InputImpl(@NonNull QuestionCardView questionCardView) {
        this.questionCardView = questionCardView;
        this.context = questionCardView.getContext();
    }

    public abstract void setup(@NonNull SurveyQuestion surveyQuestion);
}
