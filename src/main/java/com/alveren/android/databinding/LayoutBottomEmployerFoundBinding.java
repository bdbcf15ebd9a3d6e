/*
 * Declares typed handles for the employer-found bottom layout: a link button, a privacy checkbox
 * inside its container, and a privacy text. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated component-taking overloads.
 * Those pass this layout's id to ViewDataBinding to inflate or bind, and return the concrete
 * subclass.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutBottomEmployerFoundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLinkToEmployer;

  @NonNull
  public final CheckBox checkboxPrivacyPol;

  @NonNull
  public final ConstraintLayout clayPermissionCheckbox;

  @NonNull
  public final TextView tvPrivacyPol;

  /**
   * Invoked by the concrete subclass with children it has already located in the inflated tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public LayoutBottomEmployerFoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLinkToEmployer, CheckBox checkboxPrivacyPol,
      ConstraintLayout clayPermissionCheckbox, TextView tvPrivacyPol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkToEmployer = btnLinkToEmployer;
    this.checkboxPrivacyPol = checkboxPrivacyPol;
    this.clayPermissionCheckbox = clayPermissionCheckbox;
    this.tvPrivacyPol = tvPrivacyPol;
  }

  @NonNull
  public static LayoutBottomEmployerFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomEmployerFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static LayoutBottomEmployerFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomEmployerFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so attaching happens as part of inflation.
    return ViewDataBinding.<LayoutBottomEmployerFoundBinding>inflateInternal(inflater, R.layout.layout_bottom_employer_found, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomEmployerFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the result stands alone without parent layout
    // params.
    return ViewDataBinding.<LayoutBottomEmployerFoundBinding>inflateInternal(inflater, R.layout.layout_bottom_employer_found, null, false, component);
  }

  @Deprecated
  public static LayoutBottomEmployerFoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast narrows it to this layout's type.
    return (LayoutBottomEmployerFoundBinding)bind(component, view, R.layout.layout_bottom_employer_found);
  }
}
