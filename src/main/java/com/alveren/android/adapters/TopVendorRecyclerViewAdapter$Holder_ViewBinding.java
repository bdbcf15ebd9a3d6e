/*
 * Binds the vendor tag, total amount and card container views of a top-vendor card holder to their
 * layout ids, and clears them again. The constructor looks up each view in the source view and
 * stores it in the holder's field. unbind drops the holder reference and nulls those fields, so a
 * second call throws.
 */
package com.alveren.android.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public class TopVendorRecyclerViewAdapter$Holder_ViewBinding implements Unbinder {
  private TopVendorRecyclerViewAdapter.Holder target;

  @UiThread
  public TopVendorRecyclerViewAdapter$Holder_ViewBinding(TopVendorRecyclerViewAdapter.Holder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.vendorTag = Utils.findRequiredViewAsType(source, R.id.tv_vendor_tag, "field 'vendorTag'", TextView.class);
    target.transactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'transactionAmount'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopVendorRecyclerViewAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vendorTag = null;
    target.transactionAmount = null;
    target.container = null;
  }
}
