/*
 * Shows a list of deals, one row per Deal, each with the business logo or an initial letter, the
 * name, full details, a formatted due date and a button. onCreateViewHolder inflates the row, and
 * Holder binds its views through ButterKnife. onBindViewHolder then fills those views from the
 * deal at the holder's adapter position. A tap on the button hands the deal's call-to-action and
 * its value to the InteractionListener given at construction.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

import java.util.List;

public class DealDetailAdapter extends RecyclerView.Adapter<DealDetailAdapter.Holder> {

    private Context context;
    /**
     * Kept by reference rather than copied, so getItemCount and binding see whatever the caller's
     * list holds.
     */
    private List<Deal> deals;
    private InteractionListener listener;

    public DealDetailAdapter(@NonNull Context context, List<Deal> deals,@NonNull InteractionListener listener) {
        this.context = context;
        this.deals = deals;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DealDetailAdapter.Holder viewHolder, int listPosition) {
        final Deal deal = deals.get(viewHolder.getAdapterPosition());
        // Cancels any logo load still pending for a recycled holder, so an earlier row's image
        // cannot land in this one.
        Glide.with(this.context).clear(viewHolder.businessLogo);
        if (!TextUtils.isEmpty(deal.getLogoUrl())) {
            viewHolder.businessLogo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each view's space in the layout.
            viewHolder.unverifiedVendorIcon.setVisibility(View.INVISIBLE);
            Glide.with(this.context)
                    .load(deal.getLogoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.businessLogo);
        } else {
            viewHolder.businessLogo.setVisibility(View.INVISIBLE);
            viewHolder.unverifiedVendorIcon.setVisibility(View.VISIBLE);
            // With no logo URL, the first character of the business name is shown instead; for
            // example, a business named Harbor Café shows H.
            viewHolder.unverifiedVendorIcon.setText(deal.getBusinessName().substring(0, 1));

        }
        viewHolder.businessName.setText(deal.getBusinessName());
        viewHolder.dealInfoView.setText(deal.getFullDetails());
        viewHolder.endDateView.setText(Helper.formatDate(deal.getDueDate()));

        // The listener is replaced on every bind, so a recycled button always reports the deal
        // currently shown.
        viewHolder.launchWebUrlBtn.setOnClickListener(v -> {
            listener.onItemClick(deal.getCta(), deal.getCtaValue());
        });
    }
    @NonNull
    @Override
    public DealDetailAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deal_detail, parent, false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_business_name)
        public TextView businessName;
        @BindView(R.id.tv_deal_desc)
        public TextView dealInfoView;
        @BindView(R.id.tv_due_date)
        public TextView endDateView;
        @BindView(R.id.iv_business_logo)
        public ImageView businessLogo;
        @BindView(R.id.btn_go_to_web)
        public Button launchWebUrlBtn;
        @BindView(R.id.tv_unverified_vendor_icon)
        public TextView unverifiedVendorIcon;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface InteractionListener {
        void onItemClick(@NonNull String cta, @NonNull String cta_value);
    }
}
