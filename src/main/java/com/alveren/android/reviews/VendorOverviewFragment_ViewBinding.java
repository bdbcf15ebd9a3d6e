/*
 * Wires a VendorOverviewFragment's swipe-to-refresh layout, progress bar and vendor list to views
 * found under a given root view, and clears those fields again on unbind. The constructor needs
 * the inflated view to already exist, and unbind may run only once per binding.
 */
package com.alveren.android.reviews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

public class VendorOverviewFragment_ViewBinding implements Unbinder {
  private VendorOverviewFragment target;

  @UiThread
  public VendorOverviewFragment_ViewBinding(VendorOverviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.rvVendorOverview = Utils.findRequiredViewAsType(source, R.id.rv_vendor_overview, "field 'rvVendorOverview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorOverviewFragment target = this.target;
    // A second call throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mProgress = null;
    target.rvVendorOverview = null;
  }
}
