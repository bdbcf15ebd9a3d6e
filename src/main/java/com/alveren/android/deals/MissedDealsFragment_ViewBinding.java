package com.alveren.android.deals;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

/**
 * View binding for the Missed Deals fragment.
 */

public class MissedDealsFragment_ViewBinding implements Unbinder {
    private MissedDealsFragment target;

    /**
     * The constructor takes the binding target for the fragment object and the source view
     * that will be used to look for views bound by this fragment.
     *
     * @param target Fragment whose fields are bound
     * @param source View that indicates the view hierarchy to look into
     */

    @UiThread
    public MissedDealsFragment_ViewBinding(MissedDealsFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with id rv_missed_deals or if that view is not a
        // RecyclerView, so the layout must provide one.
        target.rvMissedDeals = Utils.findRequiredViewAsType(source, R.id.rv_missed_deals, "field 'rvMissedDeals'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MissedDealsFragment target = this.target;

        // A binding can be cleared only once; a second unbind call finds target already null and
        // throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Dropping the reference lets the fragment outlive its view hierarchy without keeping the
        // old RecyclerView alive.
        target.rvMissedDeals = null;
    }
}
