/*
 * Binds the eight view fields of a vendor expense row holder to the views with matching ids inside
 * an inflated row, and clears them again on unbind. The constructor looks up each view under the
 * given root and assigns it straight into the holder's public fields. unbind() nulls those same
 * fields and may run only once per binding.
 */
package com.alveren.android.vendor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class VendorListRecyclerAdapter$CategoryExpenseViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() can reach the holder; it becomes null after the first unbind, which
   * marks the binding as cleared.
   */
  private VendorListRecyclerAdapter.CategoryExpenseViewHolder target;

  @UiThread
  public VendorListRecyclerAdapter$CategoryExpenseViewHolder_ViewBinding(VendorListRecyclerAdapter.CategoryExpenseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the requested class;
    // the quoted text names the field in that error.
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.category_expense_amount, "field 'textViewAmount'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.category_expense_date, "field 'textViewDate'", TextView.class);
    target.addNotes = Utils.findRequiredViewAsType(source, R.id.edit_expense_notes, "field 'addNotes'", TextView.class);
    target.addPhotos = Utils.findRequiredViewAsType(source, R.id.edit_expense_photos, "field 'addPhotos'", TextView.class);
    target.addReceipts = Utils.findRequiredViewAsType(source, R.id.edit_expense_receipts, "field 'addReceipts'", TextView.class);
    target.buttonAddNotes = Utils.findRequiredViewAsType(source, R.id.ll_edit_notes, "field 'buttonAddNotes'", LinearLayout.class);
    target.buttonAddPhotos = Utils.findRequiredViewAsType(source, R.id.ll_edit_photos, "field 'buttonAddPhotos'", LinearLayout.class);
    target.buttonAddReceipts = Utils.findRequiredViewAsType(source, R.id.ll_edit_receipts, "field 'buttonAddReceipts'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorListRecyclerAdapter.CategoryExpenseViewHolder target = this.target;
    // A second unbind() call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAmount = null;
    target.textViewDate = null;
    target.addNotes = null;
    target.addPhotos = null;
    target.addReceipts = null;
    target.buttonAddNotes = null;
    target.buttonAddPhotos = null;
    target.buttonAddReceipts = null;
  }
}
