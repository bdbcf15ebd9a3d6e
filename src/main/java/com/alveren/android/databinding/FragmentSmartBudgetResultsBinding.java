/*
 * Declares the data binding type for the smart budget results layout and exposes its views as
 * final fields, including a nested binding for an included bottom container. The non-deprecated
 * inflate and bind overloads delegate to the deprecated ones with the default binding component.
 * Those in turn call the ViewDataBinding helpers with this layout's resource id, and the helpers
 * create the concrete instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentSmartBudgetResultsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view, so that layout's own child views are
   * reached through this object.
   */
  @NonNull
  public final NextStepContainerSmartBudgetBinding bottomButtonContainer;

  @NonNull
  public final ImageView ivNiki;

  @NonNull
  public final RecyclerView rvBudgetCategItems;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvSmartBExplainer;

  /**
   * Receives views already located by a subclass. _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  public FragmentSmartBudgetResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NextStepContainerSmartBudgetBinding bottomButtonContainer,
      ImageView ivNiki, RecyclerView rvBudgetCategItems, View shadowBottom, TextView textView2,
      TextView tvSmartBExplainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.ivNiki = ivNiki;
    this.rvBudgetCategItems = rvBudgetCategItems;
    this.shadowBottom = shadowBottom;
    this.textView2 = textView2;
    this.tvSmartBExplainer = tvSmartBExplainer;
  }

  @NonNull
  public static FragmentSmartBudgetResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the other
    // arguments pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmartBudgetResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSmartBudgetResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmartBudgetResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBudgetResultsBinding>inflateInternal(inflater, R.layout.fragment_smart_budget_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSmartBudgetResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBudgetResultsBinding>inflateInternal(inflater, R.layout.fragment_smart_budget_results, null, false, component);
  }

  @Deprecated
  public static FragmentSmartBudgetResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind helper returns a general ViewDataBinding, so this cast holds only if the view
    // was inflated from fragment_smart_budget_results.
    return (FragmentSmartBudgetResultsBinding)bind(component, view, R.layout.fragment_smart_budget_results);
  }
}
