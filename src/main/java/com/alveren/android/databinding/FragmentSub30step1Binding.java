/*
 * Binds the views of the fragment_sub30step1 layout to typed final fields, so callers reach the
 * form's inputs, labels, containers and guidelines without repeated lookups. inflate builds the
 * view tree from R.layout.fragment_sub30step1 and hands its root to bind. bind looks up each
 * required child by id and wraps the header and footer views in their own binding objects. It
 * constructs the object only if every lookup succeeds; the first absent view stops binding with a
 * NullPointerException that names its resource. getRoot returns the root LinearLayout for the
 * caller to display.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Holds the views in fields set once in the private constructor, so the only way to obtain an
 * instance is through bind or one of the inflate methods that call it.
 */
public final class FragmentSub30step1Binding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Typed only as View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View focusKeeper;

  /**
   * Nested binding over the view with id footer, not the raw view; its own fields give access to
   * that included layout's children.
   */
  @NonNull
  public final LoanFooterBinding footer;

  /**
   * ConstraintLayout guidelines, held here so code can read or move them at runtime.
   */
  @NonNull
  public final Guideline guideEndMargin;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final Guideline guideStartMargin;

  /**
   * Nested binding over the view with id header, built the same way as footer.
   */
  @NonNull
  public final LoanHeaderBinding header;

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
   * These three fields are typed as EditText, so callers treat them as text fields whatever their
   * names suggest.
   */
  @NonNull
  public final EditText spinnerDob;

  @NonNull
  public final EditText spinnerGender;

  @NonNull
  public final EditText spinnerTitle;

  /**
   * This and the other tv fields use com.alveren.core.custom.views.TextView rather than the
   * platform TextView, so a layout that puts a plain platform TextView under one of these ids
   * makes bind fail with a ClassCastException.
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
  public final TextView tvSurname;

  @NonNull
  public final TextView tvTitle;

  private FragmentSub30step1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNoBankAccount, @NonNull EditText etAccNumber, @NonNull EditText etBvn,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etHomeAddress,
      @NonNull EditText etMidName, @NonNull EditText etPhone, @NonNull EditText etSurname,
      @NonNull View focusKeeper, @NonNull LoanFooterBinding footer,
      @NonNull Guideline guideEndMargin, @NonNull Guideline guideMid,
      @NonNull Guideline guideStartMargin, @NonNull LoanHeaderBinding header,
      @NonNull LinearLayout layoutTNC, @NonNull LinearLayout llDob, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFirstName, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlHasAccountChoice, @NonNull ScrollView scrollSub1,
      @NonNull EditText spinnerDob, @NonNull EditText spinnerGender,
      @NonNull EditText spinnerTitle, @NonNull TextView tvBankRequiredText, @NonNull TextView tvBvn,
      @NonNull TextView tvDob, @NonNull TextView tvEmail, @NonNull TextView tvExistingAccNum,
      @NonNull TextView tvFirstName, @NonNull TextView tvGender, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvLoanExistingTC, @NonNull TextView tvMidName,
      @NonNull TextView tvNoBankAccountText, @NonNull TextView tvPhone,
      @NonNull TextView tvSurname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    this.tvSurname = tvSurname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentSub30step1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated tree stays detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSub30step1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new root when it attaches; the root is added by hand
    // below instead.
    View root = inflater.inflate(R.layout.fragment_sub30step1, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSub30step1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, and its only other exit is the return,
    // so code after the block runs only with id holding the first missing view's id. For example,
    // if cb_no_bank_account and et_acc_number are found but et_bvn is not, id is R.id.et_bvn when
    // the block is left.
    missingId: {
      id = R.id.cb_no_bank_account;
      // Looks the view up under rootView by id; a null result means the layout has no such view,
      // and binding stops.
      CheckBox cbNoBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbNoBankAccount == null) {
        break missingId;
      }

      id = R.id.et_acc_number;
      EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccNumber == null) {
        break missingId;
      }

      id = R.id.et_bvn;
      EditText etBvn = ViewBindings.findChildViewById(rootView, id);
      if (etBvn == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_home_address;
      EditText etHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (etHomeAddress == null) {
        break missingId;
      }

      id = R.id.et_mid_name;
      EditText etMidName = ViewBindings.findChildViewById(rootView, id);
      if (etMidName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.focus_keeper;
      View focusKeeper = ViewBindings.findChildViewById(rootView, id);
      if (focusKeeper == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer binding is built as soon as its view is found, before the later lookups; if a
      // later view is missing, the exception is thrown and this binding is dropped.
      LoanFooterBinding binding_footer = LoanFooterBinding.bind(footer);

      id = R.id.guide_end_margin;
      Guideline guideEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideEndMargin == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.guide_start_margin;
      Guideline guideStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guideStartMargin == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Like the footer, the header view is replaced by its own binding before it is stored.
      LoanHeaderBinding binding_header = LoanHeaderBinding.bind(header);

      id = R.id.layout_t_n_c;
      LinearLayout layoutTNC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTNC == null) {
        break missingId;
      }

      id = R.id.ll_dob;
      LinearLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_first_name;
      LinearLayout llFirstName = ViewBindings.findChildViewById(rootView, id);
      if (llFirstName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_has_account_choice;
      RelativeLayout rlHasAccountChoice = ViewBindings.findChildViewById(rootView, id);
      if (rlHasAccountChoice == null) {
        break missingId;
      }

      id = R.id.scroll_sub_1;
      ScrollView scrollSub1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollSub1 == null) {
        break missingId;
      }

      id = R.id.spinner_dob;
      EditText spinnerDob = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDob == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      EditText spinnerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      EditText spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_required_text;
      TextView tvBankRequiredText = ViewBindings.findChildViewById(rootView, id);
      if (tvBankRequiredText == null) {
        break missingId;
      }

      id = R.id.tv_bvn;
      TextView tvBvn = ViewBindings.findChildViewById(rootView, id);
      if (tvBvn == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_existing_acc_num;
      TextView tvExistingAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingAccNum == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_loan_existing_t_c;
      TextView tvLoanExistingTC = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanExistingTC == null) {
        break missingId;
      }

      id = R.id.tv_mid_name;
      TextView tvMidName = ViewBindings.findChildViewById(rootView, id);
      if (tvMidName == null) {
        break missingId;
      }

      id = R.id.tv_no_bank_account_text;
      TextView tvNoBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBankAccountText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; because many
      // arguments share a type (EditText, TextView, LinearLayout), swapping two still compiles but
      // attaches views to the wrong fields.
      return new FragmentSub30step1Binding((LinearLayout) rootView, cbNoBankAccount, etAccNumber,
          etBvn, etEmail, etFirstName, etHomeAddress, etMidName, etPhone, etSurname, focusKeeper,
          binding_footer, guideEndMargin, guideMid, guideStartMargin, binding_header, layoutTNC,
          llDob, llEmail, llFirstName, llPhone, rlHasAccountChoice, scrollSub1, spinnerDob,
          spinnerGender, spinnerTitle, tvBankRequiredText, tvBvn, tvDob, tvEmail, tvExistingAccNum,
          tvFirstName, tvGender, tvHomeAddress, tvLoanExistingTC, tvMidName, tvNoBankAccountText,
          tvPhone, tvSurname, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown to the caller of bind or inflate; no partially filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
