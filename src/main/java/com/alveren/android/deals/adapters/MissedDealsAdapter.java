/*
 * Shows a list of deals in a RecyclerView. The list is handed in through setMissedDealsList and
 * counted by getItemCount. Each row is inflated from item_deal and wrapped in a DealViewHolder,
 * whose five view fields ButterKnife fills when the holder is built. bindView then fills the
 * summary, an optional discount label, an optional price, a fixed duration text and an image
 * loaded with Glide.
 */
package com.alveren.android.deals.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;

import java.util.List;

/**
 * RecyclerView adapter used to show the list of Missed Deals.
 */

public class MissedDealsAdapter extends RecyclerView.Adapter<MissedDealsAdapter.DealViewHolder> {
    /**
     * Used to inflate rows, and in bindView to format the price and load the image.
     */
    private Context mContext;
    /**
     * Null until setMissedDealsList is called; getItemCount then reports 0, so onBindViewHolder
     * never reads it while null.
     */
    private List<Deal> missedDealsList;

    public MissedDealsAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    /**
     * @return Count of the missed deals.
     */

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data arrives.
        return missedDealsList == null ? 0 : missedDealsList.size();
    }

    /**
     * Sets the list of missed deals to adapter.
     *
     * @param missedDealsList List of missed deals.
     */

    public void setMissedDealsList(List<Deal> missedDealsList) {
        this.missedDealsList = missedDealsList;
        // Stores the caller's list itself, then redraws every row, since no per-item change is
        // known.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder dealViewHolder, int position) {
        dealViewHolder.bindView(missedDealsList.get(position));
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View cellLayout = LayoutInflater.from(mContext).inflate(R.layout.item_deal, parent, false);

        return new DealViewHolder(cellLayout);
    }

    /**
     * ViewHolder class for this adapter.
     */

    public class DealViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_deal_image) public ImageView ivDealImage;
        @BindView(R.id.tv_deal_summary) public TextView tvDealSummary;
        @BindView(R.id.tv_discount_label) public TextView tvDiscountLabel;
        @BindView(R.id.tv_deal_amount) public TextView tvDealAmount;
        @BindView(R.id.tv_deal_duration) public TextView tvDealDuration;

        public DealViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the five @BindView fields through the generated binding, which fails if any of
            // those ids is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds the update to views belonging to this ViewHolder.
         *
         * @param deal Metadata and information of the Missed Deal
         */

        public void bindView(Deal deal) {
            // Cancels any load still pending from the deal this recycled row showed before, so an
            // old image cannot land over the new one.
            Glide.with(itemView.getContext()).clear(ivDealImage);

            tvDealSummary.setText(deal.getSummary());

            // Each branch sets visibility, so a recycled row never keeps the previous deal's
            // label; GONE also frees the label's space.
            if (! TextUtils.isEmpty(deal.getDiscountRate())) {
                tvDiscountLabel.setVisibility(View.VISIBLE);
                tvDiscountLabel.setText(StringUtil.removeTrailingZeros(deal.getDiscountRate()).concat("% off"));
            } else
                tvDiscountLabel.setVisibility(View.GONE);

            // An empty price clears the text, so a recycled row doesn't keep the previous amount.
            if (! TextUtils.isEmpty(deal.getPromoPrice()))
                tvDealAmount.setText(Helper.getFormattedAmount(mContext, deal.getPromoPrice()));
            else
                tvDealAmount.setText(null);

            tvDealDuration.setText(R.string.missed_deal_text);

            String imageUrl;

            // picture1 wins whenever it is non-null, even if empty; the logo is used only when
            // picture1 is null.
            if (deal.getPicture1() != null)
                imageUrl = deal.getPicture1();
            else
                imageUrl = deal.getLogoUrl();

            // The same placeholder covers both the wait and a failed load.
            Glide.with(mContext).load(imageUrl)
                    .placeholder(R.drawable.ic_deals_placeholder)
                    .error(R.drawable.ic_deals_placeholder)
                    .into(ivDealImage);
        }
    }
}
