/*
 * Declares typed fields for the views of the first registration step, including a nested binding
 * for the included input-fields layout. Static factories either bind an existing view or inflate
 * fragment_register_step1. The implementation subclass supplies every field through the
 * constructor, so callers reach views through these fields rather than by looking them up by id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentRegisterStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final CheckBox checkboxPrivacyPol;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutAlreadyHaveAnAcc;

  /**
   * A binding rather than a view: the input fields come from an included layout, so its own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutContentRegisterStep1Binding layoutInputFields;

  @NonNull
  public final ConstraintLayout privacyPolicyLayout;

  @NonNull
  public final ImageView reachLogo;

  @NonNull
  public final ScrollView scrollViewRegister;

  @NonNull
  public final TextView textviewAlreadyHaveAnAcc;

  @NonNull
  public final TextView textviewCreateAccount;

  @NonNull
  public final TextView textviewSignIn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarType2;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPrivacyPol;

  /**
   * All fifteen values arrive already found and cast by the subclass. Parameters are in
   * alphabetical order by field name and must stay aligned with the subclass's call.
   */
  public FragmentRegisterStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateAccount, CheckBox checkboxPrivacyPol, View divider,
      LinearLayout layoutAlreadyHaveAnAcc, LayoutContentRegisterStep1Binding layoutInputFields,
      ConstraintLayout privacyPolicyLayout, ImageView reachLogo, ScrollView scrollViewRegister,
      TextView textviewAlreadyHaveAnAcc, TextView textviewCreateAccount, TextView textviewSignIn,
      Toolbar toolbar, ConstraintLayout toolbarType2, TextView tvDetails, TextView tvPrivacyPol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.checkboxPrivacyPol = checkboxPrivacyPol;
    this.divider = divider;
    this.layoutAlreadyHaveAnAcc = layoutAlreadyHaveAnAcc;
    this.layoutInputFields = layoutInputFields;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.reachLogo = reachLogo;
    this.scrollViewRegister = scrollViewRegister;
    this.textviewAlreadyHaveAnAcc = textviewAlreadyHaveAnAcc;
    this.textviewCreateAccount = textviewCreateAccount;
    this.textviewSignIn = textviewSignIn;
    this.toolbar = toolbar;
    this.toolbarType2 = toolbarType2;
    this.tvDetails = tvDetails;
    this.tvPrivacyPol = tvPrivacyPol;
  }

  public static FragmentRegisterStep1Binding bind(@NonNull View view) {
    // Delegates with the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_register_step1 layout for the cast to
    // hold.
    return (FragmentRegisterStep1Binding)bind(component, view, R.layout.fragment_register_step1);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return (FragmentRegisterStep1Binding)inflateInternal(inflater, R.layout.fragment_register_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached and without parent
    // layout parameters.
    return (FragmentRegisterStep1Binding)inflateInternal(inflater, R.layout.fragment_register_step1, null, false, component);
  }
}
