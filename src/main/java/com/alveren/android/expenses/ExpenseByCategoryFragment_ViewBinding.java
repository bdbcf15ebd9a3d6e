/*
 * Resolves twenty-one views from a root view onto the fields of an ExpenseByCategoryFragment, so
 * the fragment can use them directly, and sets the same fields to null on unbind. All lookups
 * happen together in the constructor, so a missing id or a view of the wrong class fails there,
 * before the fragment reads any field. The stored target also serves as the "still bound" flag: it
 * is non-null from construction until the first unbind, and a second unbind throws.
 */
package com.alveren.android.expenses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.android.custom.views.CircularProgressView;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.tabs.TabLayout;

public class ExpenseByCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between the constructor and the first unbind call; unbind reads it to detect
     * an earlier unbind.
     */
    private ExpenseByCategoryFragment target;

    @UiThread
    public ExpenseByCategoryFragment_ViewBinding(ExpenseByCategoryFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if source lacks the id or the view is not
        // an instance of the given class. A layout that drops any one of these ids therefore stops
        // the whole binding rather than leaving a single field null.
        target.categoryTab = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'categoryTab'", TabLayout.class);
        target.categoryBudgetAmount = Utils.findRequiredViewAsType(source, R.id.tv_budget_amount, "field 'categoryBudgetAmount'", TextView.class);
        target.periodSelectorSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_period_selector, "field 'periodSelectorSpinner'", Spinner.class);
        target.categoryProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_category_progress, "field 'categoryProgressBar'", CircularProgressView.class);
        // These two sections are bound as plain View with no class check, so any view type with
        // this id is accepted; only its presence is required.
        target.subSectionNoBudget = Utils.findRequiredView(source, R.id.sub_section_no_budget, "field 'subSectionNoBudget'");
        target.subSectionUnsureCategory = Utils.findRequiredView(source, R.id.sub_section_unsure_category, "field 'subSectionUnsureCategory'");
        target.amountRemainingForBudget = Utils.findRequiredViewAsType(source, R.id.amount_remaining_from_budget, "field 'amountRemainingForBudget'", TextView.class);
        target.tvTypicalSpend = Utils.findRequiredViewAsType(source, R.id.tv_text_typical_spend, "field 'tvTypicalSpend'", TextView.class);
        target.tvNumTransactions = Utils.findRequiredViewAsType(source, R.id.tv_num_transactions_new, "field 'tvNumTransactions'", TextView.class);
        target.tvBtnSeeAllVendors = Utils.findRequiredViewAsType(source, R.id.tv_btn_see_all_vendors, "field 'tvBtnSeeAllVendors'", TextView.class);
        target.msgAlertContainer = Utils.findRequiredViewAsType(source, R.id.ll_msg_alert, "field 'msgAlertContainer'", LinearLayout.class);
        target.budgetStatusIcon = Utils.findRequiredViewAsType(source, R.id.icon_budget_status, "field 'budgetStatusIcon'", ImageView.class);
        target.msgAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_progress_summary, "field 'msgAlertTextView'", TextView.class);
        target.tvAmountSpent_noBudget_unsure = Utils.findRequiredViewAsType(source, R.id.tv_amount_spent_no_budget_unsure, "field 'tvAmountSpent_noBudget_unsure'", TextView.class);
        target.rvCategoryExpensesCardList = Utils.findRequiredViewAsType(source, R.id.rv_txn_list, "field 'rvCategoryExpensesCardList'", RecyclerView.class);
        // Binding as ViewGroup accepts any container subclass here, so the layout can change the
        // container type without breaking this lookup.
        target.containerForNumTransactionsSeeAllVendors = Utils.findRequiredViewAsType(source, R.id.container_num_txns_see_all_vendors, "field 'containerForNumTransactionsSeeAllVendors'", ViewGroup.class);
        target.containerForTypicalSpendMsg = Utils.findRequiredViewAsType(source, R.id.container_typical_spend_msg, "field 'containerForTypicalSpendMsg'", ViewGroup.class);
        target.horizontalDivider = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'horizontalDivider'");
        // These fields require a CoordinatorLayout and a NestedScrollView, or subclasses of them.
        // Replacing either in the layout with another container type makes this lookup throw.
        target.containerView = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'containerView'", CoordinatorLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpenseByCategoryFragment target = this.target;
        // Calling unbind twice on the same binding throws IllegalStateException, because the first
        // call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is set to null here, so the fragment stops holding
        // the view tree after unbind. A field added to the constructor needs a matching line here
        // to keep the two lists in step.
        target.categoryTab = null;
        target.categoryBudgetAmount = null;
        target.periodSelectorSpinner = null;
        target.categoryProgressBar = null;
        target.subSectionNoBudget = null;
        target.subSectionUnsureCategory = null;
        target.amountRemainingForBudget = null;
        target.tvTypicalSpend = null;
        target.tvNumTransactions = null;
        target.tvBtnSeeAllVendors = null;
        target.msgAlertContainer = null;
        target.budgetStatusIcon = null;
        target.msgAlertTextView = null;
        target.tvAmountSpent_noBudget_unsure = null;
        target.rvCategoryExpensesCardList = null;
        target.containerForNumTransactionsSeeAllVendors = null;
        target.containerForTypicalSpendMsg = null;
        target.horizontalDivider = null;
        target.containerView = null;
        target.llContainer = null;
        target.scrollView = null;
    }
}
