/*
 * Holds references to the progress bar and text view of the item_poll_options layout and declares
 * no bindable variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.item_poll_options. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public abstract class ItemPollOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pollOptionProgressBar;

  @NonNull
  public final TextView pollOptionText;

  /**
   * Both fields are final and set once here, from the views that the subclass maps out of the
   * inflated layout.
   */
  public ItemPollOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pollOptionProgressBar, TextView pollOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollOptionProgressBar = pollOptionProgressBar;
    this.pollOptionText = pollOptionText;
  }

  /**
   * root serves as the parent, and the view is attached to it only when attachToRoot is true; root
   * may be null.
   */
  @NonNull
  public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPollOptionsBinding>inflateInternal(inflater, R.layout.item_poll_options, root, attachToRoot, component);
  }

  /**
   * Produces a detached view by passing a null root and false for attaching.
   */
  @NonNull
  public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPollOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPollOptionsBinding>inflateInternal(inflater, R.layout.item_poll_options, null, false, component);
  }

  /**
   * Expects a view already inflated from item_poll_options, since the base bind result is cast to
   * this type.
   */
  public static ItemPollOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPollOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPollOptionsBinding)bind(component, view, R.layout.item_poll_options);
  }
}
