/*
 * Binds the step-one loan application layout's views to the fragment's fields, wires four
 * clickable views to the fragment's handlers, and undoes all of it in unbind. The constructor
 * looks up each view by resource id under the given root and casts it to the field's type. The
 * required-view lookups fail with the quoted description if an id is absent. The four clickable
 * views are also kept here, because unbind must clear their listeners after it has nulled the
 * fragment's fields. The constructor runs once before unbind, and unbind may run only once.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class Sub30ApplicationStep1Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how a second unbind
   * is detected.
   */
  private Sub30ApplicationStep1Fragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment's own field for this
   * view is nulled before the listeners are cleared.
   */
  private View cancelBtnView;

  private View nextBtnView;

  private View createAccountBtnView;

  private View tAndCLayoutView;

  /**
   * Must run on the UI thread with a root that holds every id below; a missing id or a view of the
   * wrong type throws here instead of leaving a null field in the fragment.
   */
  @UiThread
  public Sub30ApplicationStep1Fragment_ViewBinding(final Sub30ApplicationStep1Fragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field,
    // remembered for unbind, and then given its listener.
    View view;
    target.stepText = Utils.findRequiredViewAsType(source, R.id.step_text, "field 'stepText'", TextView.class);
    target.noBankAccountCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_no_bank_account, "field 'noBankAccountCheckbox'", CheckBox.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'titleView'", EditText.class);
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'firstNameView'", EditText.class);
    target.midNameView = Utils.findRequiredViewAsType(source, R.id.et_mid_name, "field 'midNameView'", EditText.class);
    target.surnameView = Utils.findRequiredViewAsType(source, R.id.et_surname, "field 'surnameView'", EditText.class);
    target.dateOfBirthView = Utils.findRequiredViewAsType(source, R.id.spinner_dob, "field 'dateOfBirthView'", EditText.class);
    target.genderView = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'genderView'", EditText.class);
    target.homeAddressView = Utils.findRequiredViewAsType(source, R.id.et_home_address, "field 'homeAddressView'", EditText.class);
    target.phoneNumView = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phoneNumView'", EditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailView'", EditText.class);
    target.bvnView = Utils.findRequiredViewAsType(source, R.id.et_bvn, "field 'bvnView'", EditText.class);
    target.existingUserAccNumView = Utils.findRequiredViewAsType(source, R.id.et_acc_number, "field 'existingUserAccNumView'", EditText.class);
    target.existingAccNumLabel = Utils.findRequiredViewAsType(source, R.id.tv_existing_acc_num, "field 'existingAccNumLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'exitScreen'");
    target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap runs exitScreen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'onClickNext'");
    target.nextBtn = Utils.castView(view, R.id.btn_next, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_account, "field 'createAccountBtn' and method 'createNewAccount'");
    target.createAccountBtn = Utils.castView(view, R.id.btn_create_account, "field 'createAccountBtn'", Button.class);
    createAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_t_n_c, "field 'tAndClayout' and method 'viewTnC'");
    target.tAndClayout = Utils.castView(view, R.id.layout_t_n_c, "field 'tAndClayout'", LinearLayout.class);
    tAndCLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTnC();
      }
    });
    // Found without a type cast, since the field is a plain View.
    target.focusKeeper = Utils.findRequiredView(source, R.id.focus_keeper, "field 'focusKeeper'");
  }

  /**
   * Reads and clears target before anything else, so a second call throws instead of nulling the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    Sub30ApplicationStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepText = null;
    target.noBankAccountCheckbox = null;
    target.titleView = null;
    target.firstNameView = null;
    target.midNameView = null;
    target.surnameView = null;
    target.dateOfBirthView = null;
    target.genderView = null;
    target.homeAddressView = null;
    target.phoneNumView = null;
    target.emailView = null;
    target.bvnView = null;
    target.existingUserAccNumView = null;
    target.existingAccNumLabel = null;
    target.cancelBtn = null;
    target.nextBtn = null;
    target.createAccountBtn = null;
    target.tAndClayout = null;
    target.focusKeeper = null;

    // Each anonymous listener reaches the fragment through the captured target, so detaching them
    // stops the views from keeping the fragment reachable after unbind.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    createAccountBtnView.setOnClickListener(null);
    createAccountBtnView = null;
    tAndCLayoutView.setOnClickListener(null);
    tAndCLayoutView = null;
  }
}
