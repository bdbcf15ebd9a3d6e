/*
 * Looks up each view of a TrendCategoryTnxRecyclerViewAdapter.ViewHolder row by its resource id
 * and stores it in the holder's public field, then clears those fields again on unbind. The
 * constructor fills all thirteen fields from the source view. unbind nulls the same thirteen
 * fields, and it can run only once because it drops its own reference to the holder first.
 */
package com.alveren.android.trends;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class TrendCategoryTnxRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendCategoryTnxRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public TrendCategoryTnxRecyclerViewAdapter$ViewHolder_ViewBinding(
      TrendCategoryTnxRecyclerViewAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can later clear the same fields it sets here.
    this.target = target;

    // findRequiredViewAsType throws if an id is not found under source or the view has a different
    // type; the quoted field name appears in that error.
    target.ivVendorLogo = Utils.findRequiredViewAsType(source, R.id.iv_vendor_logo, "field 'ivVendorLogo'", ImageView.class);
    target.tvVendorBadge = Utils.findRequiredViewAsType(source, R.id.tv_vendor_badge, "field 'tvVendorBadge'", TextView.class);
    target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tv_bus_vend_name, "field 'tvVendorName'", TextView.class);
    target.btnGotoVendorPage = Utils.findRequiredViewAsType(source, R.id.tv_go_to_vendor_page, "field 'btnGotoVendorPage'", TextView.class);
    target.tvTxnDate = Utils.findRequiredViewAsType(source, R.id.tv_tnx_date, "field 'tvTxnDate'", TextView.class);
    target.tvTnxAmt = Utils.findRequiredViewAsType(source, R.id.tv_tnx_amt, "field 'tvTnxAmt'", TextView.class);
    target.btnAddNote = Utils.findRequiredViewAsType(source, R.id.ll_edit_notes, "field 'btnAddNote'", LinearLayout.class);
    target.btnAddReceipt = Utils.findRequiredViewAsType(source, R.id.ll_edit_receipts, "field 'btnAddReceipt'", LinearLayout.class);
    target.btnAddMemory = Utils.findRequiredViewAsType(source, R.id.ll_edit_photos, "field 'btnAddMemory'", LinearLayout.class);
    target.tvEditNote = Utils.findRequiredViewAsType(source, R.id.edit_txn_notes, "field 'tvEditNote'", TextView.class);
    target.tvEditReceipt = Utils.findRequiredViewAsType(source, R.id.edit_tnx_receipts, "field 'tvEditReceipt'", TextView.class);
    target.tvEditMemory = Utils.findRequiredViewAsType(source, R.id.edit_tnx_photos, "field 'tvEditMemory'", TextView.class);
    target.containerTnxDetail = Utils.findRequiredViewAsType(source, R.id.container_upper_slit, "field 'containerTnxDetail'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendCategoryTnxRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so the binding counts as spent even
    // while the nulling below runs.
    this.target = null;

    target.ivVendorLogo = null;
    target.tvVendorBadge = null;
    target.tvVendorName = null;
    target.btnGotoVendorPage = null;
    target.tvTxnDate = null;
    target.tvTnxAmt = null;
    target.btnAddNote = null;
    target.btnAddReceipt = null;
    target.btnAddMemory = null;
    target.tvEditNote = null;
    target.tvEditReceipt = null;
    target.tvEditMemory = null;
    target.containerTnxDetail = null;
  }
}
