/*
 * Binds the survey_radio_option layout, a single RadioButton root with no children to find, so the
 * binding exposes only getRoot.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;
import com.alveren.android.custom.views.RadioButton;

public final class SurveyRadioOptionBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private SurveyRadioOptionBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The button is inflated without attaching so that bind gets it back rather than the parent;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.survey_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRadioOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not this RadioButton type throws ClassCastException.
    return new SurveyRadioOptionBinding((RadioButton) rootView);
  }
}
