/*
 * Binds the smart-budget dialog's income field, switch and Continue button from its layout onto
 * the dialog's fields, and routes button clicks to onClickContinue. Missing ids make the required
 * lookups throw. unbind clears the fields and the listener, and may be called only once.
 */
package com.alveren.android.budget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public class SmartBudgetToggleDialog_ViewBinding implements Unbinder {
  private SmartBudgetToggleDialog target;

  /**
   * Kept so unbind can detach the listener after target.continueBtn is nulled.
   */
  private View continueBtnView;

  @UiThread
  public SmartBudgetToggleDialog_ViewBinding(final SmartBudgetToggleDialog target, View source) {
    this.target = target;

    View view;
    target.userMonthlyIncomeInput = Utils.findRequiredViewAsType(source, R.id.et_monthly_income, "field 'userMonthlyIncomeInput'", EditText.class);
    target.smartBudgetToggle = Utils.findRequiredViewAsType(source, R.id.cb_smart_budget, "field 'smartBudgetToggle'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'continueBtn' and method 'onClickContinue'");
    target.continueBtn = Utils.castView(view, R.id.btn_continue, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    // Debounced, so a quick double tap runs onClickContinue once and cannot post the income twice
    // from a single gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartBudgetToggleDialog target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userMonthlyIncomeInput = null;
    target.smartBudgetToggle = null;
    target.continueBtn = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
