/*
 * Declares the view fields of the empty budget home screen for the data binding library, along
 * with the static entry points that create it. Each inflate overload without a component fills in
 * DataBindingUtil's default component and ends in inflateInternal with this layout's resource id.
 * bind works the same way through the base class's bind. The library chooses the concrete subclass
 * from the layout id, so callers get this abstract type back.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class BudgetHomeEmptyScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetupBudget;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView imgNoBudget;

  @NonNull
  public final TextView tvEmptyBudgetHomePrompt;

  @NonNull
  public final TextView tvNoBudgetLabel;

  /**
   * Subclasses pass in the views they have already found; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public BudgetHomeEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetupBudget, ConstraintLayout container, Guideline guideEnd, Guideline guideStart,
      ImageView imgNoBudget, TextView tvEmptyBudgetHomePrompt, TextView tvNoBudgetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetupBudget = btnSetupBudget;
    this.container = container;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgNoBudget = imgNoBudget;
    this.tvEmptyBudgetHomePrompt = tvEmptyBudgetHomePrompt;
    this.tvNoBudgetLabel = tvNoBudgetLabel;
  }

  @NonNull
  public static BudgetHomeEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BudgetHomeEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BudgetHomeEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BudgetHomeEmptyScreenBinding>inflateInternal(inflater, R.layout.budget_home_empty_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BudgetHomeEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BudgetHomeEmptyScreenBinding>inflateInternal(inflater, R.layout.budget_home_empty_screen, null, false, component);
  }

  public static BudgetHomeEmptyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BudgetHomeEmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the layout id lets the base
    // class pick the matching binding.
    return (BudgetHomeEmptyScreenBinding)bind(component, view, R.layout.budget_home_empty_screen);
  }
}
