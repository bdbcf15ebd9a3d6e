/*
 * Finds the six views of a budget category row inside the given root view, casts each to its
 * expected type and stores it in the matching public field of the holder; unbind later sets those
 * fields back to null. The constructor must run before unbind, and unbind works once: it clears
 * its own target reference first, so a second call fails the null check and throws
 * IllegalStateException.
 */
package com.alveren.android.budget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class BudgetByCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private BudgetByCategoryAdapter.CategoryHolder target;

  @UiThread
  public BudgetByCategoryAdapter$CategoryHolder_ViewBinding(
      BudgetByCategoryAdapter.CategoryHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.tv_budget_cat_name, "field 'categoryName'", TextView.class);
    target.smartGroup = Utils.findRequiredViewAsType(source, R.id.smart_group, "field 'smartGroup'", Group.class);
    target.manualBudgetInput = Utils.findRequiredViewAsType(source, R.id.et_manual_budget_amt, "field 'manualBudgetInput'", EditText.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.iv_delete_budget, "field 'deleteBtn'", ImageView.class);
    target.smartBudgetInput = Utils.findRequiredViewAsType(source, R.id.et_smart_budget_amt, "field 'smartBudgetInput'", EditText.class);
    target.recommendedAmtHint = Utils.findRequiredViewAsType(source, R.id.tv_recommended_amt, "field 'recommendedAmtHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetByCategoryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.smartGroup = null;
    target.manualBudgetInput = null;
    target.deleteBtn = null;
    target.smartBudgetInput = null;
    target.recommendedAmtHint = null;
  }
}
