/*
 * Holds typed references to the register_toolbar layout's Toolbar, ConstraintLayout and custom
 * TextView under the data binding library. Each factory method delegates to ViewDataBinding's
 * inflateInternal or bind with the register_toolbar layout id, and the library supplies the
 * concrete subclass instance. The overloads without a component pass DataBindingUtil's default
 * component. The three fields are set once in the constructor.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class RegisterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarType2;

  @NonNull
  public final TextView tvDetails;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks; the three views are stored as they are passed.
   */
  public RegisterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ConstraintLayout toolbarType2, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarType2 = toolbarType2;
    this.tvDetails = tvDetails;
  }

  @NonNull
  public static RegisterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates register_toolbar into root, attaching it only if attachToRoot is
    // true, and returns the binding the library builds for it.
    return ViewDataBinding.<RegisterToolbarBinding>inflateInternal(inflater, R.layout.register_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is returned unattached, with no parent layout
    // params.
    return ViewDataBinding.<RegisterToolbarBinding>inflateInternal(inflater, R.layout.register_toolbar, null, false, component);
  }

  public static RegisterToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for this view and layout id through
    // DataBindingUtil. The cast relies on that lookup returning a RegisterToolbarBinding.
    return (RegisterToolbarBinding)bind(component, view, R.layout.register_toolbar);
  }
}
