/*
 * Declares typed view handles for the first registration-step content layout and the static entry
 * points that produce a binding for it. Callers either inflate
 * R.layout.layout_content_register_step1 through ViewDataBinding.inflateInternal or wrap an
 * already inflated view with bind. Either way they get an object whose fourteen public final
 * fields point at the layout's views. LayoutContentRegisterStep1BindingImpl extends this class and
 * supplies those views from its id-mapped array. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.InputField;

public abstract class LayoutContentRegisterStep1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout checkboxLayout;

  @NonNull
  public final CheckBox checkboxPasswordVisibility;

  @NonNull
  public final LinearLayout countryAndPhoneNumberLayout;

  @NonNull
  public final InputField edittextBirthday;

  @NonNull
  public final InputField edittextCountry;

  @NonNull
  public final InputField edittextEmail;

  @NonNull
  public final InputField edittextFirstName;

  @NonNull
  public final InputField edittextLastName;

  @NonNull
  public final InputField edittextPassword;

  @NonNull
  public final InputField edittextPhoneNumber;

  @NonNull
  public final LinearLayout firstAndLastNameLayout;

  @NonNull
  public final LinearLayout genderAndBirthday;

  @NonNull
  public final FrameLayout layoutPassword;

  @NonNull
  public final InputField spinnerGender;

  /**
   * The parameter order is the contract with the subclass, which passes views in exactly this
   * order. The local field count goes to ViewDataBinding unchanged.
   */
  public LayoutContentRegisterStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout checkboxLayout, CheckBox checkboxPasswordVisibility,
      LinearLayout countryAndPhoneNumberLayout, InputField edittextBirthday,
      InputField edittextCountry, InputField edittextEmail, InputField edittextFirstName,
      InputField edittextLastName, InputField edittextPassword, InputField edittextPhoneNumber,
      LinearLayout firstAndLastNameLayout, LinearLayout genderAndBirthday,
      FrameLayout layoutPassword, InputField spinnerGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLayout = checkboxLayout;
    this.checkboxPasswordVisibility = checkboxPasswordVisibility;
    this.countryAndPhoneNumberLayout = countryAndPhoneNumberLayout;
    this.edittextBirthday = edittextBirthday;
    this.edittextCountry = edittextCountry;
    this.edittextEmail = edittextEmail;
    this.edittextFirstName = edittextFirstName;
    this.edittextLastName = edittextLastName;
    this.edittextPassword = edittextPassword;
    this.edittextPhoneNumber = edittextPhoneNumber;
    this.firstAndLastNameLayout = firstAndLastNameLayout;
    this.genderAndBirthday = genderAndBirthday;
    this.layoutPassword = layoutPassword;
    this.spinnerGender = spinnerGender;
  }

  @NonNull
  public static LayoutContentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContentRegisterStep1Binding>inflateInternal(inflater, R.layout.layout_content_register_step1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container's layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload.
    return ViewDataBinding.<LayoutContentRegisterStep1Binding>inflateInternal(inflater, R.layout.layout_content_register_step1, null, false, component);
  }

  public static LayoutContentRegisterStep1Binding bind(@NonNull View view) {
    // Wraps a view that already holds this layout's content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentRegisterStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding registered for this layout
    // id.
    return (LayoutContentRegisterStep1Binding)bind(component, view, R.layout.layout_content_register_step1);
  }
}
