/*
 * Declares the survey dashboard card's view fields and factory methods, and leaves the survey
 * variable's setter to a subclass. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the matching deprecated overload, which calls into
 * ViewDataBinding. getSurveys returns whatever the subclass setter last stored, or null before any
 * call.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.surveyengine.models.Survey;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSurveyDashboardCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civBusinessLogo;

  @NonNull
  public final TextView tvNumQuestions;

  @NonNull
  public final TextView tvSurveyDescription;

  @NonNull
  public final TextView tvSurveyName;

  /**
   * Holds the survey shown on the card. It is protected so that the subclass setter can store it
   * before scheduling a rebind.
   */
  @Bindable
  protected Survey mSurveys;

  protected ItemSurveyDashboardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civBusinessLogo, TextView tvNumQuestions, TextView tvSurveyDescription,
      TextView tvSurveyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civBusinessLogo = civBusinessLogo;
    this.tvNumQuestions = tvNumQuestions;
    this.tvSurveyDescription = tvSurveyDescription;
    this.tvSurveyName = tvSurveyName;
  }

  public abstract void setSurveys(@Nullable Survey surveys);

  @Nullable
  public Survey getSurveys() {
    return mSurveys;
  }

  @NonNull
  public static ItemSurveyDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSurveyDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSurveyDashboardCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_survey_dashboard_card and returns the binding created for it.
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemSurveyDashboardCardBinding>inflateInternal(inflater, R.layout.item_survey_dashboard_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSurveyDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container, so the caller must add
    // getRoot() to one itself.
    return ViewDataBinding.<ItemSurveyDashboardCardBinding>inflateInternal(inflater, R.layout.item_survey_dashboard_card, null, false, component);
  }

  @Deprecated
  public static ItemSurveyDashboardCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_survey_dashboard_card inflation.
    return (ItemSurveyDashboardCardBinding)bind(component, view, R.layout.item_survey_dashboard_card);
  }
}
