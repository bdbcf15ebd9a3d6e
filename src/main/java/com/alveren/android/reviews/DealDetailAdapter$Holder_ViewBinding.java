/*
 * Wires a DealDetailAdapter.Holder to the views inside its item layout. The constructor looks up
 * each view by id under the given root and stores it in the matching holder field, and unbind
 * later drops those references. The two calls are meant to happen in that order, once each.
 */
package com.alveren.android.reviews;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public class DealDetailAdapter$Holder_ViewBinding implements Unbinder {
  private DealDetailAdapter.Holder target;

  @UiThread
  public DealDetailAdapter$Holder_ViewBinding(DealDetailAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // field name goes into that error message.
    target.businessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'businessName'", TextView.class);
    target.dealInfoView = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'dealInfoView'", TextView.class);
    target.endDateView = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'endDateView'", TextView.class);
    target.businessLogo = Utils.findRequiredViewAsType(source, R.id.iv_business_logo, "field 'businessLogo'", ImageView.class);
    target.launchWebUrlBtn = Utils.findRequiredViewAsType(source, R.id.btn_go_to_web, "field 'launchWebUrlBtn'", Button.class);
    target.unverifiedVendorIcon = Utils.findRequiredViewAsType(source, R.id.tv_unverified_vendor_icon, "field 'unverifiedVendorIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessName = null;
    target.dealInfoView = null;
    target.endDateView = null;
    target.businessLogo = null;
    target.launchWebUrlBtn = null;
    target.unverifiedVendorIcon = null;
  }
}
