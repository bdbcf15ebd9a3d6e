/*
 * Binds the budget settings screen's views from an inflated layout onto the fields of a
 * BudgetSettingsFragment, and routes clicks on the save button to onClickSaveBudget. The
 * constructor looks up each view by id and casts it to the field's type; ButterKnife's required
 * lookups throw when an id is absent or the view has the wrong type. unbind undoes all of this: it
 * nulls every field it set and detaches the click listener, and it may be called only once per
 * binding.
 */
package com.alveren.android.budget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class BudgetSettingsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared.
   */
  private BudgetSettingsFragment target;

  /**
   * Kept apart from target.btnSaveBudget so unbind can still detach the listener after the
   * fragment's fields are nulled.
   */
  private View btnSaveBudgetView;

  @UiThread
  public BudgetSettingsFragment_ViewBinding(final BudgetSettingsFragment target, View source) {
    this.target = target;

    View view;
    target.budgetByCategoryRecycler = Utils.findRequiredViewAsType(source, R.id.budget_category_recycler, "field 'budgetByCategoryRecycler'", RecyclerView.class);
    target.settingsBtn = Utils.findRequiredViewAsType(source, R.id.rel_settings_btn, "field 'settingsBtn'", RelativeLayout.class);
    target.budgetSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_budget, "field 'budgetSwipeRefresh'", SwipeRefreshLayout.class);
    target.totalAmountErrorView = Utils.findRequiredViewAsType(source, R.id.card_amount_error, "field 'totalAmountErrorView'", CardView.class);
    target.rgPeriods = Utils.findRequiredViewAsType(source, R.id.rg_budget_tab, "field 'rgPeriods'", RadioGroup.class);
    target.weeklyRadio = Utils.findRequiredViewAsType(source, R.id.rb_budget_weekly, "field 'weeklyRadio'", RadioButton.class);
    target.monthlyRadio = Utils.findRequiredViewAsType(source, R.id.rb_budget_monthly, "field 'monthlyRadio'", RadioButton.class);
    target.yearlyRadio = Utils.findRequiredViewAsType(source, R.id.rb_budget_yearly, "field 'yearlyRadio'", RadioButton.class);
    // Looked up as a plain View first so one reference serves the typed field, the stored copy and
    // the listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_edit_monthly_income, "field 'btnSaveBudget' and method 'onClickSaveBudget'");
    target.btnSaveBudget = Utils.castView(view, R.id.btn_edit_monthly_income, "field 'btnSaveBudget'", Button.class);
    btnSaveBudgetView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // onClickSaveBudget once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveBudget();
      }
    });

    target.totalAllocatedIncomeView = Utils.findRequiredViewAsType(source, R.id.tv_budget_allocated_income_value, "field 'totalAllocatedIncomeView'", TextView.class);
    target.unallocatedAmountView = Utils.findRequiredViewAsType(source, R.id.tv_budget_remainder_amt_value, "field 'unallocatedAmountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetSettingsFragment target = this.target;
    // Makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views of a hierarchy that is being torn
    // down.
    target.budgetByCategoryRecycler = null;
    target.settingsBtn = null;
    target.budgetSwipeRefresh = null;
    target.totalAmountErrorView = null;
    target.rgPeriods = null;
    target.weeklyRadio = null;
    target.monthlyRadio = null;
    target.yearlyRadio = null;
    target.btnSaveBudget = null;
    target.totalAllocatedIncomeView = null;
    target.unallocatedAmountView = null;

    // Removing the listener drops the anonymous class's reference to target.
    btnSaveBudgetView.setOnClickListener(null);
    btnSaveBudgetView = null;
  }
}
