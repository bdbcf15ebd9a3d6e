/*
 * Binds the views of the financial_result_expense_layout layout to typed fields under a ScrollView
 * root. The inflate overloads build the tree and hand it to bind, which finds each required child
 * by id in a fixed order. bind throws on the first id it cannot find; otherwise it passes every
 * view to the private constructor, and getRoot later returns the ScrollView.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FinancialResultExpenseLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given view to ScrollView, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEditMonthlyIncome;

  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final RelativeLayout relExpenseFinPlan;

  @NonNull
  public final RecyclerView rvExpenseBudget;

  @NonNull
  public final TextView tvFinPlanResultText;

  @NonNull
  public final TextView tvMonthlyIncomeTitle;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewPurpleUnderline;

  private FinancialResultExpenseLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Button btnEditMonthlyIncome, @NonNull Guideline guideMid,
      @NonNull RelativeLayout relExpenseFinPlan, @NonNull RecyclerView rvExpenseBudget,
      @NonNull TextView tvFinPlanResultText, @NonNull TextView tvMonthlyIncomeTitle,
      @NonNull View viewPurpleUnderline) {
    this.rootView = rootView;
    this.btnEditMonthlyIncome = btnEditMonthlyIncome;
    this.guideMid = guideMid;
    this.relExpenseFinPlan = relExpenseFinPlan;
    this.rvExpenseBudget = rvExpenseBudget;
    this.tvFinPlanResultText = tvFinPlanResultText;
    this.tvMonthlyIncomeTitle = tvMonthlyIncomeTitle;
    this.viewPurpleUnderline = viewPurpleUnderline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialResultExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialResultExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's own root comes back and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.financial_result_expense_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialResultExpenseLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The first failed lookup breaks out of this block, with id naming the view that was missing.
    missingId: {
      // Order matters only for the error: if both btn_edit_monthly_income and
      // view_purple_underline are absent, only btn_edit_monthly_income is reported.
      id = R.id.btn_edit_monthly_income;
      Button btnEditMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.rel_expense_fin_plan;
      RelativeLayout relExpenseFinPlan = ViewBindings.findChildViewById(rootView, id);
      if (relExpenseFinPlan == null) {
        break missingId;
      }

      id = R.id.rv_expense_budget;
      RecyclerView rvExpenseBudget = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseBudget == null) {
        break missingId;
      }

      id = R.id.tv_fin_plan_result_text;
      TextView tvFinPlanResultText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinPlanResultText == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income_title;
      TextView tvMonthlyIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncomeTitle == null) {
        break missingId;
      }

      id = R.id.view_purple_underline;
      View viewPurpleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewPurpleUnderline == null) {
        break missingId;
      }

      // The root is not looked up by id; it is passed in by cast, and only its descendants are
      // searched.
      return new FinancialResultExpenseLayoutBinding((ScrollView) rootView, btnEditMonthlyIncome,
          guideMid, relExpenseFinPlan, rvExpenseBudget, tvFinPlanResultText, tvMonthlyIncomeTitle,
          viewPurpleUnderline);
    }
    // Turns the numeric id into its resource name so that the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
