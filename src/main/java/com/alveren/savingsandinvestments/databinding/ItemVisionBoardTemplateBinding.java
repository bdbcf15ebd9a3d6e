/*
 * Holds typed references to the three text views of the item_vision_board_template layout and
 * offers static factories that either inflate that layout or wrap a view tree that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The concrete subclass in this package finds the views and calls the constructor.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class ItemVisionBoardTemplateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTemplateBy;

  @NonNull
  public final TextView tvTemplateDesc;

  @NonNull
  public final TextView tvTemplateTitle;

  /**
   * The three views arrive already located by the subclass, and _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  public ItemVisionBoardTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTemplateBy, TextView tvTemplateDesc, TextView tvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTemplateBy = tvTemplateBy;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  @NonNull
  public static ItemVisionBoardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through to the LayoutInflater. With a non-null root the new view
    // takes that parent's layout params, and with attachToRoot true it is also added to root.
    return ViewDataBinding.<ItemVisionBoardTemplateBinding>inflateInternal(inflater, R.layout.item_vision_board_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout params and is returned
    // unattached.
    return ViewDataBinding.<ItemVisionBoardTemplateBinding>inflateInternal(inflater, R.layout.item_vision_board_template, null, false, component);
  }

  public static ItemVisionBoardTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding for view by this layout id, and the cast expects
    // view to be the root of an item_vision_board_template tree.
    return (ItemVisionBoardTemplateBinding)bind(component, view, R.layout.item_vision_board_template);
  }
}
