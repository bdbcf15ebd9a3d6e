/*
 * Binds a CategoryWithNoBudgetHolder's four view fields to views in its row layout. Each view is
 * found by resource id and cast by Utils.findRequiredViewAsType, and the description string names
 * the field if the lookup fails. unbind drops the target reference and nulls those fields; a
 * second call throws because the reference is already null.
 */
package com.alveren.android.expenses;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpenseDashboardRecyclerAdapter$CategoryWithNoBudgetHolder_ViewBinding implements Unbinder {
  private ExpenseDashboardRecyclerAdapter.CategoryWithNoBudgetHolder target;

  @UiThread
  public ExpenseDashboardRecyclerAdapter$CategoryWithNoBudgetHolder_ViewBinding(
      ExpenseDashboardRecyclerAdapter.CategoryWithNoBudgetHolder target, View source) {
    this.target = target;

    target.categoryIcon = Utils.findRequiredViewAsType(source, R.id.civ_cat_image, "field 'categoryIcon'", CircleImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'categoryName'", TextView.class);
    target.categoryAmount = Utils.findRequiredViewAsType(source, R.id.tv_category_amount, "field 'categoryAmount'", TextView.class);
    target.tvNumTransactions = Utils.findRequiredViewAsType(source, R.id.tv_num_transactions, "field 'tvNumTransactions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpenseDashboardRecyclerAdapter.CategoryWithNoBudgetHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIcon = null;
    target.categoryName = null;
    target.categoryAmount = null;
    target.tvNumTransactions = null;
  }
}
