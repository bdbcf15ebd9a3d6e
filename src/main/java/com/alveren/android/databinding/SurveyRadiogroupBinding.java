/*
 * Binds the survey_radiogroup layout. bind finds the et_radio_dummy edit text and then the
 * rg_survey_radioGrp radio group under a FrameLayout root. If either lookup returns null, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;

public final class SurveyRadiogroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etRadioDummy;

  @NonNull
  public final RadioGroup rgSurveyRadioGrp;

  private SurveyRadiogroupBinding(@NonNull FrameLayout rootView, @NonNull EditText etRadioDummy,
      @NonNull RadioGroup rgSurveyRadioGrp) {
    this.rootView = rootView;
    this.etRadioDummy = etRadioDummy;
    this.rgSurveyRadioGrp = rgSurveyRadioGrp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyRadiogroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRadiogroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout's own root comes back for bind; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRadiogroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // et_radio_dummy is checked first, so when both views are missing the message names it.
      id = R.id.et_radio_dummy;
      EditText etRadioDummy = ViewBindings.findChildViewById(rootView, id);
      if (etRadioDummy == null) {
        break missingId;
      }

      id = R.id.rg_survey_radioGrp;
      RadioGroup rgSurveyRadioGrp = ViewBindings.findChildViewById(rootView, id);
      if (rgSurveyRadioGrp == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type that still holds
      // both ids fails here with ClassCastException.
      return new SurveyRadiogroupBinding((FrameLayout) rootView, etRadioDummy, rgSurveyRadioGrp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
