/*
 * Binds the views of the dialog_smart_budget layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * the seven required children by id, in alphabetical order of their ids, and constructs the
 * binding only when all are found. The RelativeLayout root is reached through getRoot and the
 * children through public final fields that never change after construction.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogSmartBudgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final SwitchCompat cbSmartBudget;

  @NonNull
  public final EditText etMonthlyIncome;

  @NonNull
  public final TextView tvEnterMonthlyIncome;

  @NonNull
  public final TextView tvSetupBudgetTitle;

  @NonNull
  public final TextView tvSmartBudgetDesc;

  @NonNull
  public final TextView tvSmartBudgetTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private DialogSmartBudgetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull SwitchCompat cbSmartBudget, @NonNull EditText etMonthlyIncome,
      @NonNull TextView tvEnterMonthlyIncome, @NonNull TextView tvSetupBudgetTitle,
      @NonNull TextView tvSmartBudgetDesc, @NonNull TextView tvSmartBudgetTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbSmartBudget = cbSmartBudget;
    this.etMonthlyIncome = etMonthlyIncome;
    this.tvEnterMonthlyIncome = tvEnterMonthlyIncome;
    this.tvSetupBudgetTitle = tvSetupBudgetTitle;
    this.tvSmartBudgetDesc = tvSmartBudgetDesc;
    this.tvSmartBudgetTitle = tvSmartBudgetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params and
   * the tree stays detached until the caller adds it.
   */
  @NonNull
  public static DialogSmartBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout params and the
    // explicit addView below does any attaching. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_smart_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartBudgetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is set before each search, so when a break leaves the block it still names the view that
    // was not found. For example, if btn_continue and cb_smart_budget are found but
    // et_monthly_income is not, the message names et_monthly_income and the four later views are
    // never searched.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_smart_budget;
      SwitchCompat cbSmartBudget = ViewBindings.findChildViewById(rootView, id);
      if (cbSmartBudget == null) {
        break missingId;
      }

      id = R.id.et_monthly_income;
      EditText etMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_enter_monthly_income;
      TextView tvEnterMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tv_setup_budget_title;
      TextView tvSetupBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupBudgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_smart_budget_desc;
      TextView tvSmartBudgetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartBudgetDesc == null) {
        break missingId;
      }

      id = R.id.tv_smart_budget_title;
      TextView tvSmartBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartBudgetTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top element is not a RelativeLayout,
      // even when every child was found.
      return new DialogSmartBudgetBinding((RelativeLayout) rootView, btnContinue, cbSmartBudget,
          etMonthlyIncome, tvEnterMonthlyIncome, tvSetupBudgetTitle, tvSmartBudgetDesc,
          tvSmartBudgetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
