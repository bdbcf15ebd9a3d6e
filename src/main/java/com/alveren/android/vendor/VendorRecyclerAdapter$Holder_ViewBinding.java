/*
 * Looks up the four view fields of VendorRecyclerAdapter.Holder by resource id when a row is
 * bound, and sets them back to null on unbind.
 */
package com.alveren.android.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class VendorRecyclerAdapter$Holder_ViewBinding implements Unbinder {
  private VendorRecyclerAdapter.Holder target;

  @UiThread public VendorRecyclerAdapter$Holder_ViewBinding(VendorRecyclerAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the row layout; the quoted field name
    // appears in that error.
    target.colourMarker = Utils.findRequiredView(source, R.id.view_coloured, "field 'colourMarker'");
    target.vendorNameView = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'vendorNameView'", TextView.class);
    target.numOfTransactions = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'numOfTransactions'", TextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.tv_sum_spent_on_vendor, "field 'totalAmountView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    VendorRecyclerAdapter.Holder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colourMarker = null;
    target.vendorNameView = null;
    target.numOfTransactions = null;
    target.totalAmountView = null;
  }
}
