/*
 * Declares the typed view fields of the bank-info form, namely three text inputs with their
 * enclosing field views and a save button, on top of the data binding base class. The static
 * inflate and bind methods all resolve a binding component, defaulting to the one from
 * DataBindingUtil, and hand the layout id to the ViewDataBinding helpers, which return the
 * concrete subclass registered for that layout; callers therefore get a working instance only
 * through these factories.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.EditTextField;
import com.alveren.savingsandinvestments.R;

public abstract class FragmentBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatEditText etAccountName;

  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final EditTextField fieldAccountName;

  @NonNull
  public final EditTextField fieldAccountNumber;

  @NonNull
  public final EditTextField fieldBankName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * fields below are set once here and never reassigned.
   */
  public FragmentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, AppCompatEditText etAccountName, AppCompatEditText etAccountNumber,
      AppCompatEditText etBankName, EditTextField fieldAccountName, EditTextField fieldAccountNumber,
      EditTextField fieldBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etBankName = etBankName;
    this.fieldAccountName = fieldAccountName;
    this.fieldAccountNumber = fieldAccountNumber;
    this.fieldBankName = fieldBankName;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view binding classes, attaching is left entirely to inflateInternal, which also
    // performs the binding step.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, null, false, component);
  }

  public static FragmentBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for fragment_bank_info, and the cast assumes
    // the view was inflated from that layout.
    return (FragmentBankInfoBinding)bind(component, view, R.layout.fragment_bank_info);
  }
}
