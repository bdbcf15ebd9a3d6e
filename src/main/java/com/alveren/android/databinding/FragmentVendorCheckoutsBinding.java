/*
 * View binding for the vendor checkouts screen: inflate loads the layout and passes its root to
 * bind. bind finds eight child views by id in a fixed order and wraps them, with the
 * ConstraintLayout root, in one immutable holder. The first missing view stops the search, and
 * bind then throws with that view's resource name, so a returned binding has every field non-null.
 * Callers use getRoot as the fragment's view and reach the children through the public fields.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public final class FragmentVendorCheckoutsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRecyclerHeader;

    @NonNull
    public final ImageView ivCheckoutsLogo;

    @NonNull
    public final ProgressBar progressVendor;

    @NonNull
    public final RecyclerView rvVendors;

    @NonNull
    public final SwipeRefreshLayout srlVendors;

    @NonNull
    public final TabLayout tabCategory;

    @NonNull
    public final TextView tvSortVendors;

    @NonNull
    public final TextView tvVendorsCount;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null.
     */
    private FragmentVendorCheckoutsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRecyclerHeader, @NonNull ImageView ivCheckoutsLogo,
            @NonNull ProgressBar progressVendor, @NonNull RecyclerView rvVendors,
            @NonNull SwipeRefreshLayout srlVendors, @NonNull TabLayout tabCategory,
            @NonNull TextView tvSortVendors, @NonNull TextView tvVendorsCount) {
        this.rootView = rootView;
        this.clRecyclerHeader = clRecyclerHeader;
        this.ivCheckoutsLogo = ivCheckoutsLogo;
        this.progressVendor = progressVendor;
        this.rvVendors = rvVendors;
        this.srlVendors = srlVendors;
        this.tabCategory = tabCategory;
        this.tvSortVendors = tvSortVendors;
        this.tvVendorsCount = tvVendorsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVendorCheckoutsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVendorCheckoutsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so parent only supplies
        // layout params. The explicit addView that follows requires parent to be non-null in that
        // case.
        View root = inflater.inflate(R.layout.fragment_vendor_checkouts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVendorCheckoutsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on break it names the view just searched. For
        // example, if rv_vendors is absent, the first three lookups succeed and id holds
        // R.id.rv_vendors when the block exits.
        missingId: {
            id = R.id.cl_recycler_header;
            ConstraintLayout clRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
            if (clRecyclerHeader == null) {
                break missingId;
            }

            id = R.id.iv_checkouts_logo;
            ImageView ivCheckoutsLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckoutsLogo == null) {
                break missingId;
            }

            id = R.id.progress_vendor;
            ProgressBar progressVendor = ViewBindings.findChildViewById(rootView, id);
            if (progressVendor == null) {
                break missingId;
            }

            id = R.id.rv_vendors;
            RecyclerView rvVendors = ViewBindings.findChildViewById(rootView, id);
            if (rvVendors == null) {
                break missingId;
            }

            id = R.id.srl_vendors;
            SwipeRefreshLayout srlVendors = ViewBindings.findChildViewById(rootView, id);
            if (srlVendors == null) {
                break missingId;
            }

            id = R.id.tab_category;
            TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.tv_sort_vendors;
            TextView tvSortVendors = ViewBindings.findChildViewById(rootView, id);
            if (tvSortVendors == null) {
                break missingId;
            }

            id = R.id.tv_vendors_count;
            TextView tvVendorsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVendorsCount == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new FragmentVendorCheckoutsBinding((ConstraintLayout) rootView,
                    clRecyclerHeader, ivCheckoutsLogo, progressVendor, rvVendors, srlVendors,
                    tabCategory, tvSortVendors, tvVendorsCount);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
