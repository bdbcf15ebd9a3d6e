/*
 * Binds the divider row's prompt text and edit-budget button to a DemarcationHolder by resource
 * id. unbind clears its stored target and then nulls both fields, so calling unbind twice throws
 * IllegalStateException.
 */
package com.alveren.android.expenses;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class ExpenseDashboardRecyclerAdapter$DemarcationHolder_ViewBinding implements Unbinder {
  private ExpenseDashboardRecyclerAdapter.DemarcationHolder target;

  @UiThread
  public ExpenseDashboardRecyclerAdapter$DemarcationHolder_ViewBinding(
      ExpenseDashboardRecyclerAdapter.DemarcationHolder target, View source) {
    // The target is kept so that unbind can reach the same holder fields later.
    this.target = target;

    target.appBotPrompt = Utils.findRequiredViewAsType(source, R.id.tv_budget_home_app_bot_prompt, "field 'appBotPrompt'", TextView.class);
    target.tvBtnEditBudget = Utils.findRequiredViewAsType(source, R.id.tv_btn_edit_budget, "field 'tvBtnEditBudget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDashboardRecyclerAdapter.DemarcationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBotPrompt = null;
    target.tvBtnEditBudget = null;
  }
}
