/*
 * Holds typed references to the views of the fragment_register_with_lender layout and gives the
 * static entry points that create this binding. Each inflate overload passes the default or a
 * given binding component to ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload passes an already inflated view to ViewDataBinding.bind. Whichever path is taken, the
 * resulting concrete binding calls the constructor, which passes the component, root and
 * observed-field count to ViewDataBinding and stores every view in a final field. The footer field
 * is a nested binding, not a view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Abstract base for this layout's binding; it declares no variables and no abstract setters, so
 * instances carry only view references plus the behaviour inherited from ViewDataBinding.
 */
public abstract class FragmentRegisterWithLenderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbNoBankAccount;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final EditText etBvn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etHomeAddress;

  @NonNull
  public final EditText etMidName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final View focusKeeper;

  /**
   * Binding of the included footer layout rather than a View; reach its views through its own
   * fields, and its root through getRoot().
   */
  @NonNull
  public final CheckoutRegisterLenderFooterBinding footer;

  /**
   * The three Guideline fields are ConstraintLayout guidelines, so they are zero-size positioning
   * anchors and not visible views.
   */
  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideStartMargin;

  @NonNull
  public final CardView header;

  @NonNull
  public final LinearLayout layoutTNC;

  @NonNull
  public final LinearLayout llDob;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlHasAccountChoice;

  @NonNull
  public final ScrollView scrollSub1;

  /**
   * Although named spinner, this field and the next two are EditText, so Spinner or AdapterView
   * methods are not available on them.
   */
  @NonNull
  public final EditText spinnerDob;

  @NonNull
  public final EditText spinnerGender;

  @NonNull
  public final EditText spinnerTitle;

  /**
   * This is com.alveren.core.custom.views.TextView, not android.widget.TextView. Code that
   * expects the framework class must use this type.
   */
  @NonNull
  public final TextView tvBankRequiredText;

  @NonNull
  public final TextView tvBvn;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExistingAccNum;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvLoanExistingTC;

  @NonNull
  public final TextView tvMidName;

  @NonNull
  public final TextView tvNoBankAccountText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSub30ApplicationText;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed: a subclass passes views positionally, so adding, removing or
   * reordering a parameter must be matched in every caller or views land in the wrong fields.
   */
  public FragmentRegisterWithLenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbNoBankAccount, EditText etAccNumber, EditText etBvn,
      EditText etEmail, EditText etFirstName, EditText etHomeAddress, EditText etMidName,
      EditText etPhone, EditText etSurname, View focusKeeper,
      CheckoutRegisterLenderFooterBinding footer, Guideline guideEndMargin, Guideline guideMid,
      Guideline guideStartMargin, CardView header, LinearLayout layoutTNC, LinearLayout llDob,
      LinearLayout llEmail, LinearLayout llFirstName, LinearLayout llPhone,
      RelativeLayout rlHasAccountChoice, ScrollView scrollSub1, EditText spinnerDob,
      EditText spinnerGender, EditText spinnerTitle, TextView tvBankRequiredText, TextView tvBvn,
      TextView tvDob, TextView tvEmail, TextView tvExistingAccNum, TextView tvFirstName,
      TextView tvGender, TextView tvHomeAddress, TextView tvLoanExistingTC, TextView tvMidName,
      TextView tvNoBankAccountText, TextView tvPhone, TextView tvSub30ApplicationText,
      TextView tvSurname, TextView tvTitle) {
    // ViewDataBinding keeps the component, the root view and _localFieldCount, the number of
    // observed local fields it tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoBankAccount = cbNoBankAccount;
    this.etAccNumber = etAccNumber;
    this.etBvn = etBvn;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHomeAddress = etHomeAddress;
    this.etMidName = etMidName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.focusKeeper = focusKeeper;
    this.footer = footer;
    this.guideEndMargin = guideEndMargin;
    this.guideMid = guideMid;
    this.guideStartMargin = guideStartMargin;
    this.header = header;
    this.layoutTNC = layoutTNC;
    this.llDob = llDob;
    this.llEmail = llEmail;
    this.llFirstName = llFirstName;
    this.llPhone = llPhone;
    this.rlHasAccountChoice = rlHasAccountChoice;
    this.scrollSub1 = scrollSub1;
    this.spinnerDob = spinnerDob;
    this.spinnerGender = spinnerGender;
    this.spinnerTitle = spinnerTitle;
    this.tvBankRequiredText = tvBankRequiredText;
    this.tvBvn = tvBvn;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvExistingAccNum = tvExistingAccNum;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvHomeAddress = tvHomeAddress;
    this.tvLoanExistingTC = tvLoanExistingTC;
    this.tvMidName = tvMidName;
    this.tvNoBankAccountText = tvNoBankAccountText;
    this.tvPhone = tvPhone;
    this.tvSub30ApplicationText = tvSub30ApplicationText;
    this.tvSurname = tvSurname;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component and no parent, so the root is neither attached nor given
   * layout params from a container.
   */
  @NonNull
  public static FragmentRegisterWithLenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; parent may be null only when
   * attachToParent is false, as with LayoutInflater.
   */
  @NonNull
  public static FragmentRegisterWithLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method; inflateInternal inflates the layout
   * and returns the binding that matches its layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterWithLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterWithLenderBinding>inflateInternal(inflater, R.layout.fragment_register_with_lender, parent, attachToParent, component);
  }

  /**
   * A null parent and false attach mean the root's layout params are not resolved against any
   * container, the same as LayoutInflater.inflate(id, null).
   */
  @Deprecated
  @NonNull
  public static FragmentRegisterWithLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterWithLenderBinding>inflateInternal(inflater, R.layout.fragment_register_with_lender, null, false, component);
  }

  public static FragmentRegisterWithLenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterWithLenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_register_with_lender; a view from another
    // layout returns a binding of a different type, so the cast fails.
    return (FragmentRegisterWithLenderBinding)bind(component, view, R.layout.fragment_register_with_lender);
  }
}
