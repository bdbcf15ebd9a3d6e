package com.alveren.android.deals.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;

/**
 * Binds the five views of item_deal to the fields of DealViewHolder.
 */
public class MissedDealsAdapter$DealViewHolder_ViewBinding implements Unbinder {
    private MissedDealsAdapter.DealViewHolder target;

    /**
     * The constructor takes the binding target for the view holder object and the source view that
     * will be used to look for views bound by this view holder.
     *
     * @param target ViewHolder whose fields are bound
     * @param source View that indicates the view hierarchy to look into
     */

    @UiThread
    public MissedDealsAdapter$DealViewHolder_ViewBinding(MissedDealsAdapter.DealViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is not of the
        // expected widget type.
        target.ivDealImage = Utils.findRequiredViewAsType(source, R.id.iv_deal_image, "field 'ivDealImage'", ImageView.class);
        target.tvDealSummary = Utils.findRequiredViewAsType(source, R.id.tv_deal_summary, "field 'tvDealSummary'", TextView.class);
        target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount_label, "field 'tvDiscountLabel'", TextView.class);
        target.tvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tvDealAmount'", TextView.class);
        target.tvDealDuration = Utils.findRequiredViewAsType(source, R.id.tv_deal_duration, "field 'tvDealDuration'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MissedDealsAdapter.DealViewHolder target = this.target;

        // A binding can be cleared only once; a second unbind call throws because target is
        // already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // All five fields are nulled so the holder keeps no views after unbinding.
        target.ivDealImage = null;
        target.tvDealSummary = null;
        target.tvDiscountLabel = null;
        target.tvDealAmount = null;
        target.tvDealDuration = null;
    }
}
