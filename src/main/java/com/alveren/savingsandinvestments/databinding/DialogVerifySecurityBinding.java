/*
 * Declares the typed view fields of the dialog_verify_security layout for the data binding
 * library: two buttons, an answer field, a guideline, an icon and two text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. The library then builds the concrete subclass that fills these
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public abstract class DialogVerifySecurityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etSecurityAnswer;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvUserSecurityQuestion;

  /**
   * Subclasses pass in views they have already resolved. _localFieldCount tells the base class how
   * many observable fields it must track listeners for.
   */
  public DialogVerifySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnVerify, EditText etSecurityAnswer, Guideline guideMid,
      ImageView ivIcon, TextView tvSecurity, TextView tvUserSecurityQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnVerify = btnVerify;
    this.etSecurityAnswer = etSecurityAnswer;
    this.guideMid = guideMid;
    this.ivIcon = ivIcon;
    this.tvSecurity = tvSecurity;
    this.tvUserSecurityQuestion = tvUserSecurityQuestion;
  }

  @NonNull
  public static DialogVerifySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerifySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerifySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds and returns for the
    // inflated view.
    return ViewDataBinding.<DialogVerifySecurityBinding>inflateInternal(inflater, R.layout.dialog_verify_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVerifySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root stays detached.
    return ViewDataBinding.<DialogVerifySecurityBinding>inflateInternal(inflater, R.layout.dialog_verify_security, null, false, component);
  }

  public static DialogVerifySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. The view should be
    // a root inflated from dialog_verify_security, since that layout id selects the binding class.
    return (DialogVerifySecurityBinding)bind(component, view, R.layout.dialog_verify_security);
  }
}
