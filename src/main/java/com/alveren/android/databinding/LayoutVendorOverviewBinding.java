/*
 * Declares the vendor overview's three views (a progress bar, a list and its swipe-to-refresh
 * container) and the factories that build the binding. Each overload without a component passes
 * DataBindingUtil's default component to the matching deprecated one. Those deprecated overloads
 * ask ViewDataBinding to inflate or bind layout_vendor_overview. The binding has no variable, so
 * it only hands out the views.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public abstract class LayoutVendorOverviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVendorOverview;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public LayoutVendorOverviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvVendorOverview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rvVendorOverview = rvVendorOverview;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static LayoutVendorOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVendorOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVendorOverviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVendorOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<LayoutVendorOverviewBinding>inflateInternal(inflater, R.layout.layout_vendor_overview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutVendorOverviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<LayoutVendorOverviewBinding>inflateInternal(inflater, R.layout.layout_vendor_overview, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutVendorOverviewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view is the root of a layout_vendor_overview inflation.
        return (LayoutVendorOverviewBinding)bind(component, view, R.layout.layout_vendor_overview);
    }
}
