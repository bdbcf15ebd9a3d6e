/*
 * Binds the survey_question_image layout, whose top view is itself the question image, so there is
 * no child lookup and no missing-view case.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class SurveyQuestionImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView questionImg;

  private SurveyQuestionImageBinding(@NonNull ImageView rootView, @NonNull ImageView questionImg) {
    this.rootView = rootView;
    this.questionImg = questionImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added with addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.survey_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // questionImg and the root are the same ImageView, so a root of any other type throws
    // ClassCastException here.
    ImageView questionImg = (ImageView) rootView;

    return new SurveyQuestionImageBinding((ImageView) rootView, questionImg);
  }
}
