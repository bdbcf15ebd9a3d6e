package com.alveren.android.fragments.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

/**
 * Finds btn_done and amount in the source view and assigns them to the dialog's fields, failing if
 * either is missing or of the wrong type. unbind nulls those fields.
 */
public class ExpensesBudgetSettingDialog_ViewBinding implements Unbinder {
  private ExpensesBudgetSettingDialog target;

  @UiThread
  public ExpensesBudgetSettingDialog_ViewBinding(ExpensesBudgetSettingDialog target, View source) {
    this.target = target;

    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", FrameLayout.class);
    target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpensesBudgetSettingDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.mAmount = null;
  }
}
