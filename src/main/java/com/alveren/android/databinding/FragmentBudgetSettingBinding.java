/*
 * Gives typed access to the views of the fragment_budget_setting layout, whose root is a
 * SwipeRefreshLayout. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by id and either builds the binding from all of them or throws, naming the first
 * id it could not find. srlBudget is not looked up: it is the root view itself, so it and getRoot
 * return the same object. Views are found once, when the binding is built, and every field is
 * final.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class FragmentBudgetSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object is also stored in srlBudget.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Uses the app's own Button class, so bind's assignment casts whatever view has this id to that
   * type.
   */
  @NonNull
  public final Button btnEditMonthlyIncome;

  @NonNull
  public final RecyclerView budgetCategoryRecycler;

  @NonNull
  public final CardView cardAmountError;

  @NonNull
  public final CardView cardBudgetHeader;

  @NonNull
  public final CardView cardBudgetTab;

  @NonNull
  public final ImageView ivSettingsGear;

  @NonNull
  public final RadioButton rbBudgetMonthly;

  @NonNull
  public final RadioButton rbBudgetWeekly;

  @NonNull
  public final RadioButton rbBudgetYearly;

  @NonNull
  public final RelativeLayout relSettingsBtn;

  @NonNull
  public final RadioGroup rgBudgetTab;

  /**
   * Holds the root view rather than a child, so it can never be missing.
   */
  @NonNull
  public final SwipeRefreshLayout srlBudget;

  /**
   * These text fields use the app's custom TextView class, not android.widget.TextView.
   */
  @NonNull
  public final TextView tvBudgetAllocatedIncomeLabel;

  @NonNull
  public final TextView tvBudgetAllocatedIncomeValue;

  @NonNull
  public final TextView tvBudgetRemainderAmtLabel;

  @NonNull
  public final TextView tvBudgetRemainderAmtValue;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which keeps the NonNull
   * fields true.
   */
  private FragmentBudgetSettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnEditMonthlyIncome, @NonNull RecyclerView budgetCategoryRecycler,
      @NonNull CardView cardAmountError, @NonNull CardView cardBudgetHeader,
      @NonNull CardView cardBudgetTab, @NonNull ImageView ivSettingsGear,
      @NonNull RadioButton rbBudgetMonthly, @NonNull RadioButton rbBudgetWeekly,
      @NonNull RadioButton rbBudgetYearly, @NonNull RelativeLayout relSettingsBtn,
      @NonNull RadioGroup rgBudgetTab, @NonNull SwipeRefreshLayout srlBudget,
      @NonNull TextView tvBudgetAllocatedIncomeLabel,
      @NonNull TextView tvBudgetAllocatedIncomeValue,
      @NonNull TextView tvBudgetRemainderAmtLabel,
      @NonNull TextView tvBudgetRemainderAmtValue) {
    this.rootView = rootView;
    this.btnEditMonthlyIncome = btnEditMonthlyIncome;
    this.budgetCategoryRecycler = budgetCategoryRecycler;
    this.cardAmountError = cardAmountError;
    this.cardBudgetHeader = cardBudgetHeader;
    this.cardBudgetTab = cardBudgetTab;
    this.ivSettingsGear = ivSettingsGear;
    this.rbBudgetMonthly = rbBudgetMonthly;
    this.rbBudgetWeekly = rbBudgetWeekly;
    this.rbBudgetYearly = rbBudgetYearly;
    this.relSettingsBtn = relSettingsBtn;
    this.rgBudgetTab = rgBudgetTab;
    this.srlBudget = srlBudget;
    this.tvBudgetAllocatedIncomeLabel = tvBudgetAllocatedIncomeLabel;
    this.tvBudgetAllocatedIncomeValue = tvBudgetAllocatedIncomeValue;
    this.tvBudgetRemainderAmtLabel = tvBudgetRemainderAmtLabel;
    this.tvBudgetRemainderAmtValue = tvBudgetRemainderAmtValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root wherever it needs
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root and not the
    // parent; attachment is done with addView instead, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_budget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return at its end
    // is reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.btn_edit_monthly_income;
      // Searches the root's descendants for the id and yields null when no view has it.
      Button btnEditMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.budget_category_recycler;
      RecyclerView budgetCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (budgetCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.card_amount_error;
      CardView cardAmountError = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountError == null) {
        break missingId;
      }

      id = R.id.card_budget_header;
      CardView cardBudgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetHeader == null) {
        break missingId;
      }

      id = R.id.card_budget_tab;
      CardView cardBudgetTab = ViewBindings.findChildViewById(rootView, id);
      if (cardBudgetTab == null) {
        break missingId;
      }

      id = R.id.iv_settings_gear;
      ImageView ivSettingsGear = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsGear == null) {
        break missingId;
      }

      id = R.id.rb_budget_monthly;
      RadioButton rbBudgetMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbBudgetMonthly == null) {
        break missingId;
      }

      id = R.id.rb_budget_weekly;
      RadioButton rbBudgetWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbBudgetWeekly == null) {
        break missingId;
      }

      id = R.id.rb_budget_yearly;
      RadioButton rbBudgetYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbBudgetYearly == null) {
        break missingId;
      }

      id = R.id.rel_settings_btn;
      RelativeLayout relSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (relSettingsBtn == null) {
        break missingId;
      }

      id = R.id.rg_budget_tab;
      RadioGroup rgBudgetTab = ViewBindings.findChildViewById(rootView, id);
      if (rgBudgetTab == null) {
        break missingId;
      }

      // Cast instead of a lookup, because this id belongs to the root; a root of another class
      // fails here with a ClassCastException.
      SwipeRefreshLayout srlBudget = (SwipeRefreshLayout) rootView;

      id = R.id.tv_budget_allocated_income_label;
      TextView tvBudgetAllocatedIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAllocatedIncomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_budget_allocated_income_value;
      TextView tvBudgetAllocatedIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAllocatedIncomeValue == null) {
        break missingId;
      }

      id = R.id.tv_budget_remainder_amt_label;
      TextView tvBudgetRemainderAmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetRemainderAmtLabel == null) {
        break missingId;
      }

      id = R.id.tv_budget_remainder_amt_value;
      TextView tvBudgetRemainderAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetRemainderAmtValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once more as srlBudget.
      return new FragmentBudgetSettingBinding((SwipeRefreshLayout) rootView, btnEditMonthlyIncome,
          budgetCategoryRecycler, cardAmountError, cardBudgetHeader, cardBudgetTab, ivSettingsGear,
          rbBudgetMonthly, rbBudgetWeekly, rbBudgetYearly, relSettingsBtn, rgBudgetTab, srlBudget,
          tvBudgetAllocatedIncomeLabel, tvBudgetAllocatedIncomeValue, tvBudgetRemainderAmtLabel,
          tvBudgetRemainderAmtValue);
    }
    // Turns the numeric id into its resource name in "package:id/name" form so the message is
    // readable. For example, if tv_budget_remainder_amt_value is absent, the message ends with
    // that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
