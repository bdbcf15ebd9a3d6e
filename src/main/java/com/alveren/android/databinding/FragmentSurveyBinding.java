/*
 * Gives typed access to the survey fragment's views so callers do not look each one up by ID. Both
 * inflate overloads inflate R.layout.fragment_survey and pass the root view to bind. bind looks up
 * the eleven required children in a fixed order and builds the binding only when it finds all of
 * them. The first lookup that returns null ends the search with a NullPointerException naming that
 * ID, so a finished binding never holds a null view. The layout's root must be a LinearLayout,
 * because bind casts it to that type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentSurveyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowPreview;

  @NonNull
  public final Button btnSubmit;

  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references at
   * once.
   */
  @NonNull
  public final Group groupStep1;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final ImageView ivSurveyNav;

  @NonNull
  public final ProgressBar pbSurvey;

  @NonNull
  public final LinearLayout surveyHost;

  @NonNull
  public final ScrollView surveyScroll;

  @NonNull
  public final TextView tvPercentCompleted;

  @NonNull
  public final TextView tvSurveyDescription;

  @NonNull
  public final TextView tvSurveyTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private FragmentSurveyBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowPreview,
      @NonNull Button btnSubmit, @NonNull Group groupStep1, @NonNull Guideline guideMid,
      @NonNull ImageView ivSurveyNav, @NonNull ProgressBar pbSurvey,
      @NonNull LinearLayout surveyHost, @NonNull ScrollView surveyScroll,
      @NonNull TextView tvPercentCompleted, @NonNull TextView tvSurveyDescription,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.btnShowPreview = btnShowPreview;
    this.btnSubmit = btnSubmit;
    this.groupStep1 = groupStep1;
    this.guideMid = guideMid;
    this.ivSurveyNav = ivSurveyNav;
    this.pbSurvey = pbSurvey;
    this.surveyHost = surveyHost;
    this.surveyScroll = surveyScroll;
    this.tvPercentCompleted = tvPercentCompleted;
    this.tvSurveyDescription = tvSurveyDescription;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params have nothing to resolve against, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false so that the root view itself is returned, then
    // added by hand; passing parent still lets it build matching layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error message names the
    // view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside is
    // reached only after all eleven views are found.
    missingId: {
      id = R.id.btn_show_preview;
      // findChildViewById returns null, not an exception, when no child has the ID; the null check
      // turns that into the error path.
      Button btnShowPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPreview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.group_step_1;
      Group groupStep1 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep1 == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.iv_survey_nav;
      ImageView ivSurveyNav = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyNav == null) {
        break missingId;
      }

      id = R.id.pb_survey;
      ProgressBar pbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pbSurvey == null) {
        break missingId;
      }

      id = R.id.survey_host;
      LinearLayout surveyHost = ViewBindings.findChildViewById(rootView, id);
      if (surveyHost == null) {
        break missingId;
      }

      id = R.id.survey_scroll;
      ScrollView surveyScroll = ViewBindings.findChildViewById(rootView, id);
      if (surveyScroll == null) {
        break missingId;
      }

      id = R.id.tv_percent_completed;
      TextView tvPercentCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCompleted == null) {
        break missingId;
      }

      id = R.id.tv_survey_description;
      TextView tvSurveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDescription == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentSurveyBinding((LinearLayout) rootView, btnShowPreview, btnSubmit,
          groupStep1, guideMid, ivSurveyNav, pbSurvey, surveyHost, surveyScroll, tvPercentCompleted,
          tvSurveyDescription, tvSurveyTitle);
    }
    // For example, if only tv_survey_title is absent, id still holds R.id.tv_survey_title when the
    // break happens, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the form
    // "com.alveren.android:id/btn_submit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
