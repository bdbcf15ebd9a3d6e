/*
 * Declares the data-binding type for a survey card layout. It exposes the card's image, container,
 * divider line, arrow and two text views, plus one bindable Survey variable. The plain factories
 * supply DataBindingUtil's default component and delegate to deprecated overloads, which inflate
 * or bind R.layout.item_layout_one_iv_two_tv through ViewDataBinding. setSurveys is abstract and
 * left to a subclass, while getSurveys reads mSurveys directly.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.surveyengine.models.Survey;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLayoutOneIvTwoTvBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final ConstraintLayout clParentCard;

  /**
   * Typed as a plain View, so any kind of view may carry this id in the layout.
   */
  @NonNull
  public final View greyLineBorder;

  @NonNull
  public final ImageView ivForwardArrowSurvey;

  @NonNull
  public final TextView tvSurveyCardDesc;

  @NonNull
  public final TextView tvSurveyCardTitle;

  /**
   * Public and null until assigned, so it can be read or written without going through the
   * accessors.
   */
  @Bindable
  public Survey mSurveys;

  public ItemLayoutOneIvTwoTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserImage, ConstraintLayout clParentCard, View greyLineBorder,
      ImageView ivForwardArrowSurvey, TextView tvSurveyCardDesc, TextView tvSurveyCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserImage = civUserImage;
    this.clParentCard = clParentCard;
    this.greyLineBorder = greyLineBorder;
    this.ivForwardArrowSurvey = ivForwardArrowSurvey;
    this.tvSurveyCardDesc = tvSurveyCardDesc;
    this.tvSurveyCardTitle = tvSurveyCardTitle;
  }

  /**
   * Abstract here, so how the value reaches mSurveys and the views depends on the implementing
   * subclass.
   */
  public abstract void setSurveys(@Nullable Survey surveys);

  @Nullable
  public Survey getSurveys() {
    return mSurveys;
  }

  @NonNull
  public static ItemLayoutOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutOneIvTwoTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this leaves inflation and attaching entirely to
    // inflateInternal, given the layout id.
    return ViewDataBinding.<ItemLayoutOneIvTwoTvBinding>inflateInternal(inflater, R.layout.item_layout_one_iv_two_tv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLayoutOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOneIvTwoTvBinding>inflateInternal(inflater, R.layout.item_layout_one_iv_two_tv, null, false, component);
  }

  @Deprecated
  public static ItemLayoutOneIvTwoTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast, so this assumes the binding created for this layout id
    // has this type.
    return (ItemLayoutOneIvTwoTvBinding)bind(component, view, R.layout.item_layout_one_iv_two_tv);
  }
}
