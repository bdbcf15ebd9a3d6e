/*
 * Declares the view fields of the edit vision board layout for data binding, plus the static
 * helpers that create or attach an instance. FragmentEditVisionBoardBindingImpl supplies the
 * concrete subclass. The helpers without a component argument fetch the default component and pass
 * it to the deprecated overloads.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.InputField;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentEditVisionBoardBinding extends ViewDataBinding {
  @NonNull
  public final InputField inputDescriptionOfGoal;

  @NonNull
  public final InputField inputGoalBudget;

  @NonNull
  public final InputField inputNameOfGoal;

  @NonNull
  public final InputField inputTargetDate;

  /**
   * Holds the binding of the included bottom button layout rather than a view.
   */
  @NonNull
  public final LayoutBottomSkipDoneBorderBinding layoutEditVisionButton;

  @NonNull
  public final TextView tvNameOfGoalCounter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * FragmentEditVisionBoardBindingImpl passes 1, for the included binding.
   */
  public FragmentEditVisionBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputField inputDescriptionOfGoal, InputField inputGoalBudget, InputField inputNameOfGoal,
      InputField inputTargetDate, LayoutBottomSkipDoneBorderBinding layoutEditVisionButton,
      TextView tvNameOfGoalCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputDescriptionOfGoal = inputDescriptionOfGoal;
    this.inputGoalBudget = inputGoalBudget;
    this.inputNameOfGoal = inputNameOfGoal;
    this.inputTargetDate = inputTargetDate;
    this.layoutEditVisionButton = layoutEditVisionButton;
    this.tvNameOfGoalCounter = tvNameOfGoalCounter;
  }

  /**
   * Delegates with DataBindingUtil's default component, so a component set there applies to every
   * instance created this way.
   */
  @NonNull
  public static FragmentEditVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditVisionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditVisionBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_edit_vision_board into root, attaching only when
   * attachToRoot is true, and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentEditVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditVisionBoardBinding>inflateInternal(inflater, R.layout.fragment_edit_vision_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditVisionBoardBinding>inflateInternal(inflater, R.layout.fragment_edit_vision_board, null, false, component);
  }

  /**
   * Binds an already inflated view and passes the layout id so the matching binding class is
   * chosen; the result is then cast to this type.
   */
  @Deprecated
  public static FragmentEditVisionBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditVisionBoardBinding)bind(component, view, R.layout.fragment_edit_vision_board);
  }
}
