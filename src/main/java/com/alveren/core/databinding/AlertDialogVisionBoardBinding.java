/*
 * Abstract data-binding base for the alert_dialog_vision_board layout, holding its close icon, two
 * button labels, description and title as final view references set once by the constructor.
 * Callers obtain instances through the static bind and inflate factories, which forward to
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result. The
 * overloads without a component parameter supply DataBindingUtil's default component.
 * AlertDialogVisionBoardBindingImpl is the subclass that maps the inflated views into these
 * fields.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

@SuppressWarnings("deprecation")
public abstract class AlertDialogVisionBoardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExitDialog;

  @NonNull
  public final TextView tvBtnNegative;

  @NonNull
  public final TextView tvBtnPositive;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Invoked by the subclass with views already pulled from its bindings array; the subclass passes
   * 0 local fields because the layout observes nothing.
   */
  public AlertDialogVisionBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExitDialog, TextView tvBtnNegative, TextView tvBtnPositive, TextView tvDialogDesc,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExitDialog = ivExitDialog;
    this.tvBtnNegative = tvBtnNegative;
    this.tvBtnPositive = tvBtnPositive;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  public static AlertDialogVisionBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogVisionBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the lookup resolves the binding generated for it; the cast relies
    // on that match.
    return (AlertDialogVisionBoardBinding)bind(component, view, R.layout.alert_dialog_vision_board);
  }

  @NonNull
  public static AlertDialogVisionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlertDialogVisionBoardBinding)inflateInternal(inflater, R.layout.alert_dialog_vision_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertDialogVisionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view comes back detached.
    return (AlertDialogVisionBoardBinding)inflateInternal(inflater, R.layout.alert_dialog_vision_board, null, false, component);
  }
}
