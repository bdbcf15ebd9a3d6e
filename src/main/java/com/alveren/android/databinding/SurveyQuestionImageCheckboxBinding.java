/*
 * Binds the survey_question_image_checkbox layout. bind takes a FrameLayout root and finds four
 * required children by id, in this order: border_selection, check, et_imageCheck_dummy and image.
 * The container field is the root itself. A missing child stops the lookups and makes bind throw a
 * NullPointerException naming that child's resource id, so a returned binding always holds every
 * view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;

public final class SurveyQuestionImageCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View borderSelection;

  @NonNull
  public final ImageView check;

  @NonNull
  public final FrameLayout containerImageCheckbox;

  @NonNull
  public final EditText etImageCheckDummy;

  @NonNull
  public final ImageView image;

  private SurveyQuestionImageCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull View borderSelection, @NonNull ImageView check,
      @NonNull FrameLayout containerImageCheckbox, @NonNull EditText etImageCheckDummy,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.borderSelection = borderSelection;
    this.check = check;
    this.containerImageCheckbox = containerImageCheckbox;
    this.etImageCheckDummy = etImageCheckDummy;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionImageCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionImageCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens with addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_question_image_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionImageCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.border_selection;
      View borderSelection = ViewBindings.findChildViewById(rootView, id);
      if (borderSelection == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This view is taken from the root, not looked up. The cast runs only after border_selection
      // and check were found, so a root that lacks either one fails with the missing-id exception
      // before any ClassCastException.
      FrameLayout containerImageCheckbox = (FrameLayout) rootView;

      id = R.id.et_imageCheck_dummy;
      EditText etImageCheckDummy = ViewBindings.findChildViewById(rootView, id);
      if (etImageCheckDummy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new SurveyQuestionImageCheckboxBinding((FrameLayout) rootView, borderSelection, check,
          containerImageCheckbox, etImageCheckDummy, image);
    }
    // id still holds the failed lookup, so the message names image when only that view is absent,
    // for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
