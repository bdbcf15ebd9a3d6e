/*
 * Adds typed fields for the survey dashboard layout's four views on top of ViewDataBinding; a
 * subclass fills them through the public constructor. Every static factory passes the work to
 * ViewDataBinding: bind goes to the inherited bind(component, view, layoutId) and inflate goes to
 * inflateInternal. Both use R.layout.fragment_survey_dashboard, and the result is cast to this
 * type. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("unchecked")
public abstract class FragmentSurveyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoSurveys;

  @NonNull
  public final RecyclerView rvSurveyCards;

  @NonNull
  public final TextView tvNoSurveys;

  @NonNull
  public final TextView tvQualifyForNumSurveys;

  /**
   * Takes views that a subclass has already found. _localFieldCount is passed on to
   * ViewDataBinding, which uses it to size its observers for observable fields.
   */
  public FragmentSurveyDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoSurveys, RecyclerView rvSurveyCards,
      TextView tvNoSurveys, TextView tvQualifyForNumSurveys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoSurveys = llNoSurveys;
    this.rvSurveyCards = rvSurveyCards;
    this.tvNoSurveys = tvNoSurveys;
    this.tvQualifyForNumSurveys = tvQualifyForNumSurveys;
  }

  public static FragmentSurveyDashboardBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind picks the binding class from the layout ID given here, so the cast holds
    // for a view inflated from this layout.
    return (FragmentSurveyDashboardBinding)bind(component, view, R.layout.fragment_survey_dashboard);
  }

  @NonNull
  public static FragmentSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return (FragmentSurveyDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the caller's root and attachToRoot flag are passed through to the layout
    // inflater.
    return (FragmentSurveyDashboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey_dashboard, root, attachToRoot, component);
  }
}
