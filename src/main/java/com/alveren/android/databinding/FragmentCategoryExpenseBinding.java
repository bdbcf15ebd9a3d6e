/*
 * Wraps the category expense layout, whose root is a CoordinatorLayout, in an object with direct
 * references to its child views and to two nested bindings for included sub-sections. Instances
 * come only from bind, which both inflate overloads call after building the tree from
 * R.layout.fragment_category_expense. bind looks up children by ID in a fixed order and stops at
 * the first one not found, throwing an exception that names it. Otherwise it passes everything to
 * the private constructor. The root appears twice, as the private rootView returned by getRoot and
 * as the public contentContainer field, and both hold the same object.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.android.custom.views.CircularProgressView;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCategoryExpenseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as contentContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and the other TextView fields use the custom TextView class imported from the core views
   * package, not android.widget.TextView, so the layout must use that class under each of these
   * IDs or the cast in bind fails.
   */
  @NonNull
  public final TextView amountRemainingFromBudget;

  @NonNull
  public final ConstraintLayout containerBudgetInfo;

  @NonNull
  public final RelativeLayout containerForRingProgressEtc;

  @NonNull
  public final RelativeLayout containerNumTxnsSeeAllVendors;

  @NonNull
  public final LinearLayout containerTypicalSpendMsg;

  /**
   * Taken from the root itself rather than looked up, so it can never be reported missing.
   */
  @NonNull
  public final CoordinatorLayout contentContainer;

  @NonNull
  public final RelativeLayout flSpinnerContainer;

  @NonNull
  public final FrameLayout flViewSpendingHistory;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView iconBudgetStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMsgAlert;

  /**
   * Typed to the custom CircularProgressView, so the view under pb_category_progress must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircularProgressView pbCategoryProgress;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final Spinner spinnerPeriodSelector;

  /**
   * Holds a binding that wraps the included sub-section, not the raw View; that sub-section's
   * children are reached through the fields of this nested binding.
   */
  @NonNull
  public final CategoryExpenseNoBudgetSubSectionBinding subSectionNoBudget;

  @NonNull
  public final CategoryExpenseUnsureCategorySubSectionBinding subSectionUnsureCategory;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TextView tvAmountSpentNoBudgetUnsure;

  @NonNull
  public final TextView tvBtnSeeAllVendors;

  @NonNull
  public final TextView tvBudgetAmount;

  @NonNull
  public final TextView tvNumTransactionsNew;

  @NonNull
  public final TextView tvProgressSummary;

  @NonNull
  public final TextView tvTextTypicalSpend;

  /**
   * Private, so bind is the only path in; contentContainer and rootView arrive as the same object.
   */
  private FragmentCategoryExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountRemainingFromBudget, @NonNull ConstraintLayout containerBudgetInfo,
      @NonNull RelativeLayout containerForRingProgressEtc,
      @NonNull RelativeLayout containerNumTxnsSeeAllVendors,
      @NonNull LinearLayout containerTypicalSpendMsg, @NonNull CoordinatorLayout contentContainer,
      @NonNull RelativeLayout flSpinnerContainer, @NonNull FrameLayout flViewSpendingHistory,
      @NonNull View horizontalDivider, @NonNull ImageView iconBudgetStatus,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llMsgAlert,
      @NonNull CircularProgressView pbCategoryProgress, @NonNull NestedScrollView scrollContainer,
      @NonNull Spinner spinnerPeriodSelector,
      @NonNull CategoryExpenseNoBudgetSubSectionBinding subSectionNoBudget,
      @NonNull CategoryExpenseUnsureCategorySubSectionBinding subSectionUnsureCategory,
      @NonNull TabLayout tabCategory, @NonNull TextView tvAmountSpentNoBudgetUnsure,
      @NonNull TextView tvBtnSeeAllVendors, @NonNull TextView tvBudgetAmount,
      @NonNull TextView tvNumTransactionsNew, @NonNull TextView tvProgressSummary,
      @NonNull TextView tvTextTypicalSpend) {
    this.rootView = rootView;
    this.amountRemainingFromBudget = amountRemainingFromBudget;
    this.containerBudgetInfo = containerBudgetInfo;
    this.containerForRingProgressEtc = containerForRingProgressEtc;
    this.containerNumTxnsSeeAllVendors = containerNumTxnsSeeAllVendors;
    this.containerTypicalSpendMsg = containerTypicalSpendMsg;
    this.contentContainer = contentContainer;
    this.flSpinnerContainer = flSpinnerContainer;
    this.flViewSpendingHistory = flViewSpendingHistory;
    this.horizontalDivider = horizontalDivider;
    this.iconBudgetStatus = iconBudgetStatus;
    this.llContainer = llContainer;
    this.llMsgAlert = llMsgAlert;
    this.pbCategoryProgress = pbCategoryProgress;
    this.scrollContainer = scrollContainer;
    this.spinnerPeriodSelector = spinnerPeriodSelector;
    this.subSectionNoBudget = subSectionNoBudget;
    this.subSectionUnsureCategory = subSectionUnsureCategory;
    this.tabCategory = tabCategory;
    this.tvAmountSpentNoBudgetUnsure = tvAmountSpentNoBudgetUnsure;
    this.tvBtnSeeAllVendors = tvBtnSeeAllVendors;
    this.tvBudgetAmount = tvBudgetAmount;
    this.tvNumTransactionsNew = tvNumTransactionsNew;
    this.tvProgressSummary = tvProgressSummary;
    this.tvTextTypicalSpend = tvTextTypicalSpend;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes are not turned into layout params; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind requires;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_category_expense, parent, false);
    // Passing true with a null parent fails, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryExpenseBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still names the failed lookup after a break.
    int id;
    // Each break skips the return and reaches the error code. For example, if
    // sub_section_unsure_category is absent, id holds R.id.sub_section_unsure_category, no
    // tab_category lookup happens, and the message ends in id/sub_section_unsure_category.
    missingId: {
      id = R.id.amount_remaining_from_budget;
      // Assignment casts to the custom TextView, so a plain widget with this ID fails with
      // ClassCastException, not the missing-view error.
      TextView amountRemainingFromBudget = ViewBindings.findChildViewById(rootView, id);
      if (amountRemainingFromBudget == null) {
        break missingId;
      }

      id = R.id.container_budget_info;
      ConstraintLayout containerBudgetInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBudgetInfo == null) {
        break missingId;
      }

      id = R.id.container_for_ring_progress_etc;
      RelativeLayout containerForRingProgressEtc = ViewBindings.findChildViewById(rootView, id);
      if (containerForRingProgressEtc == null) {
        break missingId;
      }

      id = R.id.container_num_txns_see_all_vendors;
      RelativeLayout containerNumTxnsSeeAllVendors = ViewBindings.findChildViewById(rootView, id);
      if (containerNumTxnsSeeAllVendors == null) {
        break missingId;
      }

      id = R.id.container_typical_spend_msg;
      LinearLayout containerTypicalSpendMsg = ViewBindings.findChildViewById(rootView, id);
      if (containerTypicalSpendMsg == null) {
        break missingId;
      }

      // The root is used directly and not searched for, so no null check is needed. The cast runs
      // here, before the remaining lookups, so a root of another type fails with
      // ClassCastException before any later ID is checked.
      CoordinatorLayout contentContainer = (CoordinatorLayout) rootView;

      id = R.id.fl_spinner_container;
      RelativeLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.fl_view_spending_history;
      FrameLayout flViewSpendingHistory = ViewBindings.findChildViewById(rootView, id);
      if (flViewSpendingHistory == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.icon_budget_status;
      ImageView iconBudgetStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconBudgetStatus == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_msg_alert;
      LinearLayout llMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (llMsgAlert == null) {
        break missingId;
      }

      id = R.id.pb_category_progress;
      CircularProgressView pbCategoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCategoryProgress == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.spinner_period_selector;
      Spinner spinnerPeriodSelector = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeriodSelector == null) {
        break missingId;
      }

      id = R.id.sub_section_no_budget;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is left to the nested binding.
      View subSectionNoBudget = ViewBindings.findChildViewById(rootView, id);
      if (subSectionNoBudget == null) {
        break missingId;
      }
      // The nested bind runs immediately after the null check and before the next ID is looked up,
      // so any failure inside it surfaces before tab_category is checked.
      CategoryExpenseNoBudgetSubSectionBinding binding_subSectionNoBudget = CategoryExpenseNoBudgetSubSectionBinding.bind(subSectionNoBudget);

      id = R.id.sub_section_unsure_category;
      View subSectionUnsureCategory = ViewBindings.findChildViewById(rootView, id);
      if (subSectionUnsureCategory == null) {
        break missingId;
      }
      // Wrapped in the same way as the no-budget section, and the binding object, not the View, is
      // what the constructor receives.
      CategoryExpenseUnsureCategorySubSectionBinding binding_subSectionUnsureCategory = CategoryExpenseUnsureCategorySubSectionBinding.bind(subSectionUnsureCategory);

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent_no_budget_unsure;
      TextView tvAmountSpentNoBudgetUnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpentNoBudgetUnsure == null) {
        break missingId;
      }

      id = R.id.tv_btn_see_all_vendors;
      TextView tvBtnSeeAllVendors = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSeeAllVendors == null) {
        break missingId;
      }

      id = R.id.tv_budget_amount;
      TextView tvBudgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetAmount == null) {
        break missingId;
      }

      id = R.id.tv_num_transactions_new;
      TextView tvNumTransactionsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTransactionsNew == null) {
        break missingId;
      }

      id = R.id.tv_progress_summary;
      TextView tvProgressSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSummary == null) {
        break missingId;
      }

      id = R.id.tv_text_typical_spend;
      TextView tvTextTypicalSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTypicalSpend == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside contentContainer, so both constructor
      // arguments refer to one object.
      return new FragmentCategoryExpenseBinding((CoordinatorLayout) rootView,
          amountRemainingFromBudget, containerBudgetInfo, containerForRingProgressEtc,
          containerNumTxnsSeeAllVendors, containerTypicalSpendMsg, contentContainer,
          flSpinnerContainer, flViewSpendingHistory, horizontalDivider, iconBudgetStatus,
          llContainer, llMsgAlert, pbCategoryProgress, scrollContainer, spinnerPeriodSelector,
          binding_subSectionNoBudget, binding_subSectionUnsureCategory, tabCategory,
          tvAmountSpentNoBudgetUnsure, tvBtnSeeAllVendors, tvBudgetAmount, tvNumTransactionsNew,
          tvProgressSummary, tvTextTypicalSpend);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // "com.alveren.android:id/tab_category".
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break; a successful pass always returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
