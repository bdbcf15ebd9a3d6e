/*
 * Binds the survey_question_text layout, whose only view is the root text view; questionText and
 * getRoot return that same object.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class SurveyQuestionTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView questionText;

  private SurveyQuestionTextBinding(@NonNull TextView rootView, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added with addView when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.survey_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup because the root is the question text. A root of another view type
    // throws ClassCastException here rather than the missing-view exception the other bindings
    // use.
    TextView questionText = (TextView) rootView;

    return new SurveyQuestionTextBinding((TextView) rootView, questionText);
  }
}
