/*
 * Declares the get-tokens survey dialog binding as an abstract data-binding class with thirteen
 * view references: a survey button, a close icon, a header, and five pairs of check icon and
 * option text. A concrete subclass supplies the views through the constructor. Every static
 * inflate and bind overload funnels into ViewDataBinding with R.layout.dialog_get_tokens_survey;
 * the overloads lacking a component pass DataBindingUtil's default, and those taking one
 * explicitly are deprecated.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class DialogGetTokensSurveyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToSurveys;

  @NonNull
  public final ImageView ivCheckOption1;

  @NonNull
  public final ImageView ivCheckOption2;

  @NonNull
  public final ImageView ivCheckOption3;

  @NonNull
  public final ImageView ivCheckOption4;

  @NonNull
  public final ImageView ivCheckOption5;

  @NonNull
  public final ImageView ivCloseToken;

  @NonNull
  public final TextView tvHeaderGetTokens;

  @NonNull
  public final TextView tvTokenOption1;

  @NonNull
  public final TextView tvTokenOption2;

  @NonNull
  public final TextView tvTokenOption3;

  @NonNull
  public final TextView tvTokenOption4;

  @NonNull
  public final TextView tvTokenOption5;

  /**
   * Each option index pairs an ImageView with a TextView, for example ivCheckOption3 with
   * tvTokenOption3; the views are stored as given and _localFieldCount goes to ViewDataBinding.
   */
  public DialogGetTokensSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoToSurveys, ImageView ivCheckOption1, ImageView ivCheckOption2,
      ImageView ivCheckOption3, ImageView ivCheckOption4, ImageView ivCheckOption5,
      ImageView ivCloseToken, TextView tvHeaderGetTokens, TextView tvTokenOption1,
      TextView tvTokenOption2, TextView tvTokenOption3, TextView tvTokenOption4,
      TextView tvTokenOption5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToSurveys = btnGoToSurveys;
    this.ivCheckOption1 = ivCheckOption1;
    this.ivCheckOption2 = ivCheckOption2;
    this.ivCheckOption3 = ivCheckOption3;
    this.ivCheckOption4 = ivCheckOption4;
    this.ivCheckOption5 = ivCheckOption5;
    this.ivCloseToken = ivCloseToken;
    this.tvHeaderGetTokens = tvHeaderGetTokens;
    this.tvTokenOption1 = tvTokenOption1;
    this.tvTokenOption2 = tvTokenOption2;
    this.tvTokenOption3 = tvTokenOption3;
    this.tvTokenOption4 = tvTokenOption4;
    this.tvTokenOption5 = tvTokenOption5;
  }

  @NonNull
  public static DialogGetTokensSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetTokensSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetTokensSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // it; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<DialogGetTokensSurveyBinding>inflateInternal(inflater, R.layout.dialog_get_tokens_survey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGetTokensSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetTokensSurveyBinding>inflateInternal(inflater, R.layout.dialog_get_tokens_survey, null, false, component);
  }

  public static DialogGetTokensSurveyBinding bind(@NonNull View view) {
    // Uses the default component, so the binding is built with whatever component DataBindingUtil
    // holds globally.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetTokensSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build, so the view should be the root of a
    // dialog_get_tokens_survey layout for the cast to hold.
    return (DialogGetTokensSurveyBinding)bind(component, view, R.layout.dialog_get_tokens_survey);
  }
}
