/*
 * Builds a deals home list whose first two rows are headers, optionally followed by two sponsored
 * slots, then ordinary deal rows. Blank Deal objects sit at indices 0 and 1, so the list index
 * equals the adapter position. swapAdapterList replaces the content and records how many sponsored
 * deals lead it. getItemViewType, onCreateViewHolder and onBindViewHolder all key off that count
 * and the position. Row clicks and the missed-deals header go to the InteractionListener.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.databinding.ItemDealBinding;
import com.alveren.android.databinding.ItemDealHeaderBinding;
import com.alveren.android.databinding.ItemSponsoredDealBinding;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DealHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing list that includes the two header placeholders and, when padded, a blank in the
     * second sponsored slot.
     */
    private List<Deal> deals = new ArrayList<>();
    private InteractionListener listener;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SPONSORED = 1;
    private static final int TYPE_NORMAL = 2;

    /**
     * Number of sponsored deals at the start of the real data. It stays zero until swapAdapterList
     * sets it, so a freshly built adapter has no sponsored rows.
     */
    private int sponsoredDealsCount = 0;

    public DealHomeAdapter(@NonNull Context context, @NonNull List<Deal> deals,
                           @NonNull InteractionListener listener) {
        // Placeholders for the two header rows; their fields are never read while binding a
        // header.
        this.deals.add(new Deal());
        this.deals.add(new Deal());
        this.deals.addAll(deals);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int listPosition) {
        final Deal deal = deals.get(viewHolder.getAdapterPosition());
        int position = viewHolder.getAdapterPosition();

        // Position 0 is compared through TYPE_HEADER, whose value is 0; positions 0 and 1 are
        // always headers, matching getItemViewType.
        if (position==TYPE_HEADER || position==1) {
            DealHeaderHolder dealHeaderHolder = (DealHeaderHolder) viewHolder;
            if (position==0) {
                // INVISIBLE keeps the deal-of-the-day label's space when there are no sponsored
                // deals, while the missed-deals label is removed from this first header entirely.
                if (sponsoredDealsCount>0) {
                    dealHeaderHolder.binding.tvDealOfDay.setVisibility(View.VISIBLE);
                } else {
                    dealHeaderHolder.binding.tvDealOfDay.setVisibility(View.INVISIBLE);
                }
                dealHeaderHolder.binding.tvMissedDeals.setVisibility(View.GONE);
            } else {
                dealHeaderHolder.binding.tvDealOfDay.setVisibility(View.GONE);
                dealHeaderHolder.binding.tvMissedDeals.setVisibility(View.VISIBLE);
                dealHeaderHolder.binding.tvMissedDeals.setOnClickListener(v -> {
                    listener.onSeeMissedDealsClick();
                });
            }
        } else if (sponsoredDealsCount>0 && (position==2|position==3)) {
            SponsoredDealHolder sponsoredDealHolder = (SponsoredDealHolder) viewHolder;
            Glide.with(context).clear(sponsoredDealHolder.binding.ivDealImage);
            // With a count of 1 this test is 2 < 3, which is true only at position 3, the blank
            // padding row. With a count of 2 it is false for both slots.
            if (sponsoredDealsCount+1 < position) { //only one sponsored deal, so the second sponsored slot stays empty
                sponsoredDealHolder.binding.emptySponsored.setVisibility(View.VISIBLE);
                sponsoredDealHolder.binding.cardSponsoredDealItem.setVisibility(View.GONE);
            } else {

                sponsoredDealHolder.binding.emptySponsored.setVisibility(View.GONE);
                sponsoredDealHolder.binding.cardSponsoredDealItem.setVisibility(View.VISIBLE);
                sponsoredDealHolder.binding.tvDealSummary.setText(deal.getSummary());

                // Here the raw rate is checked before trailing zeros are stripped, unlike the
                // ordinary row below, which checks the stripped value.
                if (TextUtils.isEmpty(deal.getDiscountRate())) {
                    sponsoredDealHolder.binding.tvDiscountLabel.setVisibility(View.GONE);
                }else {
                    sponsoredDealHolder.binding.tvDiscountLabel.setVisibility(View.VISIBLE);
                    sponsoredDealHolder.binding.tvDiscountLabel.setText(StringUtil.removeTrailingZeros(deal.getDiscountRate()) + "% off");
                }
                // With no promo price the amount stays empty, and the formatter is not called.
                sponsoredDealHolder.binding.tvDealAmount.setText(TextUtils.isEmpty(deal.getPromoPrice()) ? "" : Helper.getFormattedAmount(context, deal.getPromoPrice()));

                sponsoredDealHolder.binding.tvDealDuration.setText(Helper
                        .getDealEndDate(deal.getDueDate().getTime(), false));

                // picture1 is preferred, and the logo is used only when picture1 is null; an empty
                // picture1 string is still chosen.
                String imageUrl = deal.getPicture1()!=null? deal.getPicture1():deal.getLogoUrl();

                Glide.with(context).load(imageUrl).placeholder(R.drawable.ic_deals_placeholder)
                        .error(R.drawable.ic_deals_placeholder)
                        .into(sponsoredDealHolder.binding.ivDealImage);
                sponsoredDealHolder.binding.llContainer.setOnClickListener(v -> {
                    listener.onItemClick(deal, sponsoredDealHolder.getAdapterPosition());
                });
            }
        } else {
            DealHolder dealHolder = (DealHolder) viewHolder;
            // Clearing first stops a pending image load from an earlier binding of this recycled
            // holder.
            Glide.with(context).clear(dealHolder.binding.ivDealImage);

            dealHolder.binding.tvDealSummary.setText(deal.getSummary());
            // The rate passes through removeTrailingZeros before the emptiness check, so the label
            // hides only when the processed text is empty.
            String discount_rate = StringUtil.removeTrailingZeros(deal.getDiscountRate());

            if (!TextUtils.isEmpty(discount_rate)) {
                dealHolder.binding.tvDiscountLabel.setVisibility(View.VISIBLE);
                dealHolder.binding.tvDiscountLabel.setText(discount_rate + "% off");
            } else {
                dealHolder.binding.tvDiscountLabel.setVisibility(View.GONE);
            }
            dealHolder.binding.tvDealAmount.setText(TextUtils.isEmpty(deal.getPromoPrice()) ? "" : Helper.getFormattedAmount(context, deal.getPromoPrice()));

            dealHolder.binding.tvDealDuration.setText(Helper
                    .getDealEndDate(deal.getDueDate().getTime(), false));

            String imageUrl = deal.getPicture1()!=null? deal.getPicture1():deal.getLogoUrl();

            // Unlike the sponsored image, ordinary images are requested with
            // DiskCacheStrategy.ALL; the placeholder drawable shows while loading and on failure.
            Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_deals_placeholder)
                    .error(R.drawable.ic_deals_placeholder).
                    into(dealHolder.binding.ivDealImage);
            // The position is read at click time, so it counts the two header rows and any padding
            // row. For example, with two sponsored deals the first ordinary deal reports 4.
            dealHolder.binding.llContainer.setOnClickListener(v -> {
                listener.onItemClick(deal, viewHolder.getAdapterPosition());
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gives the header layout, 1 the sponsored layout, and any other value the
        // ordinary deal layout.
        switch (viewType) {
            case TYPE_HEADER:
                return new DealHeaderHolder(ItemDealHeaderBinding.inflate(LayoutInflater
                        .from(parent.getContext()), parent, false));
            case TYPE_SPONSORED:
                return new SponsoredDealHolder(ItemSponsoredDealBinding.inflate(LayoutInflater
                        .from(parent.getContext()), parent, false));
            default:
                return new DealHolder(ItemDealBinding.inflate(LayoutInflater
                        .from(parent.getContext()), parent, false));
        }
    }

    /**
     * Replaces all rows and sets the count that getItemViewType and onBindViewHolder read, then
     * redraws the whole list.
     */
    public void swapAdapterList(List<Deal> deals, int sponsoredDealsCount) {
        this.sponsoredDealsCount = sponsoredDealsCount;
        this.deals.clear();
        this.deals.add(new Deal());
        this.deals.add(new Deal());
        this.deals.addAll(deals);
        // One sponsored deal with more data after it gets a blank inserted at index 3, which fills
        // the second sponsored slot: header, header, S, blank, D1 and so on.
        if (this.sponsoredDealsCount == 1 && deals!= null && deals.size()>1) {
            this.deals.add(3, new Deal());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }


    public class DealHolder extends RecyclerView.ViewHolder {

        public ItemDealBinding binding;
        public DealHolder(ItemDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class SponsoredDealHolder extends RecyclerView.ViewHolder {

        public ItemSponsoredDealBinding binding;
        public SponsoredDealHolder(@NonNull ItemSponsoredDealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class DealHeaderHolder extends RecyclerView.ViewHolder {

        public ItemDealHeaderBinding binding;
        public DealHeaderHolder(@NonNull ItemDealHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With sponsored deals, positions 2 and 3 become sponsored slots whatever the data holds
        // there; without them, every row after the headers is ordinary.
        if (sponsoredDealsCount>0) {
            if (position==0|position==1) {
                return TYPE_HEADER;
            } else if (position==2|position==3) {
                return TYPE_SPONSORED;
            } else {
                return TYPE_NORMAL;
            }
        } else {
            if (position==0|position==1) {
                return TYPE_HEADER;
            } else {
                return TYPE_NORMAL;
            }
        }
    }

    /**
     * onItemClick receives the adapter position, which includes header and padding rows, not an
     * index into the list passed to swapAdapterList.
     */
    public interface InteractionListener {
        void onItemClick(@NonNull Deal deal, int listPosition);
        void onSeeMissedDealsClick();
    }
}
