/*
 * Finds the header card in the given root view and stores it in the header holder's cardHeader
 * field; unbind sets that field back to null.
 */
package com.alveren.android.budget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class BudgetByCategoryAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private BudgetByCategoryAdapter.HeaderHolder target;

  @UiThread
  public BudgetByCategoryAdapter$HeaderHolder_ViewBinding(BudgetByCategoryAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.cardHeader = Utils.findRequiredViewAsType(source, R.id.card_budget_header, "field 'cardHeader'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetByCategoryAdapter.HeaderHolder target = this.target;
    // The target reference is cleared before its field, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardHeader = null;
  }
}
