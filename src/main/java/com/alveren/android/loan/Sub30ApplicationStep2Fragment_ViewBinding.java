/*
 * Wires the views of a Sub30ApplicationStep2Fragment layout into that fragment's fields and click
 * handlers, and later undoes that wiring. The constructor looks up each required view under the
 * given source view and casts it where a type is named. It also attaches debounced click listeners
 * that call exitScreen, viewTnC and validateDetails on the fragment. The target and the three
 * clicked views are kept in fields so that unbind can null the fragment's fields and detach the
 * listeners, and unbind may succeed only once per instance.
 */
package com.alveren.android.loan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class Sub30ApplicationStep2Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value here means the bindings were already released.
   */
  private Sub30ApplicationStep2Fragment target;

  /**
   * Together with the next two fields, holds the cancel, terms and next views only so that unbind
   * can remove their click listeners.
   */
  private View view2131362072;

  private View view2131363621;

  private View view2131362122;

  @UiThread
  public Sub30ApplicationStep2Fragment_ViewBinding(Sub30ApplicationStep2Fragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in that error.
    target.loanReasonView = Utils.findRequiredViewAsType(source, R.id.et_loan_reason, "field 'loanReasonView'", EditText.class);
    target.sterlingAccountNum = Utils.findRequiredViewAsType(source, R.id.et_acc_number, "field 'sterlingAccountNum'", EditText.class);
    target.sterlingAccName = Utils.findRequiredViewAsType(source, R.id.et_acc_name, "field 'sterlingAccName'", EditText.class);
    target.stepText = Utils.findRequiredViewAsType(source, R.id.step_text, "field 'stepText'", TextView.class);
    target.finalAmountAppliedView = Utils.findRequiredViewAsType(source, R.id.et_amt_applied, "field 'finalAmountAppliedView'", Button.class);
    // The cancel view is looked up once and serves both as the cancelBtn field and as the click
    // source for exitScreen.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn' and method 'exitScreen'");
    target.cancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'cancelBtn'", com.alveren.core.custom.views.Button.class);
    view2131362072 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap calls exitScreen
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitScreen();
      }
    });
    target.textCounter = Utils.findRequiredViewAsType(source, R.id.tv_text_watcher, "field 'textCounter'", TextView.class);
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdogroup_loan_amounts, "field 'rdoGroup'", RadioGroup.class);
    // rdogroupLine and sliderLayout are bound as plain View, so no class check is made for them.
    target.rdogroupLine = Utils.findRequiredView(source, R.id.rdogroup_line, "field 'rdogroupLine'");
    target.sliderLayout = Utils.findRequiredView(source, R.id.layout_slider, "field 'sliderLayout'");
    target.cautionIcon = Utils.findRequiredViewAsType(source, R.id.ic_caution, "field 'cautionIcon'", ImageView.class);
    target.tvMaxEligibleAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_eligible_amount, "field 'tvMaxEligibleAmount'", TextView.class);
    // The terms layout gets no field; it is bound only so its click can call viewTnC.
    view = Utils.findRequiredView(source, R.id.layout_t_c, "method 'viewTnC'");
    view2131363621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTnC();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'validateDetails'");
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a second unbind fail with IllegalStateException
    // instead of nulling the fields again.
    Sub30ApplicationStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanReasonView = null;
    target.sterlingAccountNum = null;
    target.sterlingAccName = null;
    target.stepText = null;
    target.finalAmountAppliedView = null;
    target.cancelBtn = null;
    target.textCounter = null;
    target.rdoGroup = null;
    target.rdogroupLine = null;
    target.sliderLayout = null;
    target.cautionIcon = null;
    target.tvMaxEligibleAmount = null;

    // Each anonymous listener holds the fragment through target, so removing the listeners drops
    // those references from the views.
    view2131362072.setOnClickListener(null);
    view2131362072 = null;
    view2131363621.setOnClickListener(null);
    view2131363621 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
  }
}
