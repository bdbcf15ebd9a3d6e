/*
 * Binds a survey option layout whose FrameLayout root holds a CheckBox from the app's own custom
 * views and an EditText from the core ones. bind looks up the check box first, then the edit text,
 * and throws a NullPointerException naming whichever id is missing first.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.android.custom.views.CheckBox;
import com.alveren.core.custom.views.EditText;

public final class SurveyCheckboxOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbSurvey;

  @NonNull
  public final EditText etCheckboxDummy;

  private SurveyCheckboxOptionBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbSurvey,
      @NonNull EditText etCheckboxDummy) {
    this.rootView = rootView;
    this.cbSurvey = cbSurvey;
    this.etCheckboxDummy = etCheckboxDummy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyCheckboxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent adds the view afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.survey_checkbox_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyCheckboxOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cb_survey;
      // The CheckBox type comes from com.alveren.android.custom.views, while the EditText comes
      // from the core package.
      CheckBox cbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (cbSurvey == null) {
        break missingId;
      }

      id = R.id.et_checkbox_dummy;
      EditText etCheckboxDummy = ViewBindings.findChildViewById(rootView, id);
      if (etCheckboxDummy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SurveyCheckboxOptionBinding((FrameLayout) rootView, cbSurvey, etCheckboxDummy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
