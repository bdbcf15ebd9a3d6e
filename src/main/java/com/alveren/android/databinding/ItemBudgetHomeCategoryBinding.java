/*
 * Holds final references to the fifteen views of the item_budget_home_category layout: a circle
 * image, two images, a ProgressBar, a CircleProgressBar, nine text views and a plain View. Callers
 * get an instance through the static inflate or bind overloads. When no component is given, these
 * fill in the DataBindingUtil default and hand the layout id to the ViewDataBinding base. A
 * subclass then passes each view into the constructor here, and every field is set once and never
 * reassigned.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.custom.views.CircleProgressBar;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so a concrete subclass such as ItemBudgetHomeCategoryBindingImpl supplies the rebind
 * logic and the views.
 */
public abstract class ItemBudgetHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civItemBudgetCatIcon;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivVerdictIcon;

  @NonNull
  public final ProgressBar pbBudgetMeter;

  @NonNull
  public final CircleProgressBar progressBudget;

  @NonNull
  public final TextView tvItemBudgetAmount;

  @NonNull
  public final TextView tvItemBudgetAmountLeft;

  @NonNull
  public final TextView tvItemBudgetCatName;

  @NonNull
  public final TextView tvItemBudgetLabel;

  @NonNull
  public final TextView tvItemBudgetLeftLabel;

  @NonNull
  public final TextView tvItemBudgetSpentAmount;

  @NonNull
  public final TextView tvItemBudgetSpentLabel;

  @NonNull
  public final TextView tvItemBudgetVerdict;

  @NonNull
  public final TextView tvItemSpentLabel;

  @NonNull
  public final View viewBudgetDivider;

  /**
   * The base constructor records the component, root and local field count before the views are
   * stored. The subclass in this document passes 0 for that count and casts each view from its
   * mapped array; for example, bindings[12] becomes ivForwardArrow.
   */
  public ItemBudgetHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civItemBudgetCatIcon, ImageView ivForwardArrow, ImageView ivVerdictIcon,
      ProgressBar pbBudgetMeter, CircleProgressBar progressBudget, TextView tvItemBudgetAmount,
      TextView tvItemBudgetAmountLeft, TextView tvItemBudgetCatName, TextView tvItemBudgetLabel,
      TextView tvItemBudgetLeftLabel, TextView tvItemBudgetSpentAmount,
      TextView tvItemBudgetSpentLabel, TextView tvItemBudgetVerdict, TextView tvItemSpentLabel,
      View viewBudgetDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civItemBudgetCatIcon = civItemBudgetCatIcon;
    this.ivForwardArrow = ivForwardArrow;
    this.ivVerdictIcon = ivVerdictIcon;
    this.pbBudgetMeter = pbBudgetMeter;
    this.progressBudget = progressBudget;
    this.tvItemBudgetAmount = tvItemBudgetAmount;
    this.tvItemBudgetAmountLeft = tvItemBudgetAmountLeft;
    this.tvItemBudgetCatName = tvItemBudgetCatName;
    this.tvItemBudgetLabel = tvItemBudgetLabel;
    this.tvItemBudgetLeftLabel = tvItemBudgetLeftLabel;
    this.tvItemBudgetSpentAmount = tvItemBudgetSpentAmount;
    this.tvItemBudgetSpentLabel = tvItemBudgetSpentLabel;
    this.tvItemBudgetVerdict = tvItemBudgetVerdict;
    this.tvItemSpentLabel = tvItemSpentLabel;
    this.viewBudgetDivider = viewBudgetDivider;
  }

  @NonNull
  public static ItemBudgetHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_budget_home_category and returns its binding. Because
    // root is null and attachToRoot is false, the caller must add the view to a parent itself.
    return ViewDataBinding.<ItemBudgetHomeCategoryBinding>inflateInternal(inflater, R.layout.item_budget_home_category, null, false, component);
  }

  @NonNull
  public static ItemBudgetHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. When it is false, root, if non-null, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass a specific component instead of the default one.
    return ViewDataBinding.<ItemBudgetHomeCategoryBinding>inflateInternal(inflater, R.layout.item_budget_home_category, root, attachToRoot, component);
  }

  public static ItemBudgetHomeCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBudgetHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast expects it to return a
    // subclass of this type, such as ItemBudgetHomeCategoryBindingImpl.
    return (ItemBudgetHomeCategoryBinding)bind(component, view, R.layout.item_budget_home_category);
  }
}
