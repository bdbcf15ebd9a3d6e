/*
 * Gives typed access to the single text view of the item_vision_board_name layout. It has no
 * bindable variables, so callers set the text directly through tvVisionBoardText. inflate builds
 * the tree from that layout and bind wraps one already built from it; the overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ItemVisionBoardNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVisionBoardText;

  /**
   * tvVisionBoardText comes from the subclass, which finds it in the inflated tree.
   */
  public ItemVisionBoardNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVisionBoardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVisionBoardText = tvVisionBoardText;
  }

  /**
   * attachToRoot has an effect only when root is non-null; otherwise the new tree comes back
   * detached.
   */
  @NonNull
  public static ItemVisionBoardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardNameBinding>inflateInternal(inflater, R.layout.item_vision_board_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardNameBinding>inflateInternal(inflater, R.layout.item_vision_board_name, null, false, component);
  }

  /**
   * view must be the root of an item_vision_board_name tree.
   */
  public static ItemVisionBoardNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisionBoardNameBinding)bind(component, view, R.layout.item_vision_board_name);
  }
}
