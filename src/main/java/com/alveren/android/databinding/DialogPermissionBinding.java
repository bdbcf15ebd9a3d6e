/*
 * Abstract data-binding class for the dialog_permission layout, exposing a confirm button, a
 * dismiss button and a reason TextView. The static inflate and bind methods delegate to
 * ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's default component. The
 * library then builds the concrete subclass registered for the layout id and returns it as this
 * type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextView tvPermissionReason;

  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, Button btnDismiss, TextView tvPermissionReason) {
    // Base state such as the root and the local field count is handed to ViewDataBinding; this
    // class only keeps the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.tvPermissionReason = tvPermissionReason;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning the binding rather than the view.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the hand-written view bindings, attachment here is left to the library's
    // inflateInternal.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The result is
    // cast, so it must be a DialogPermissionBinding.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
