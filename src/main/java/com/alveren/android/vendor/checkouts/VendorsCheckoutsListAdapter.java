/*
 * Binds vendor summary models to list rows. ListAdapter keeps the current list and uses
 * DIFF_CALLBACK to work out which rows changed when a new list is submitted. onCreateViewHolder
 * inflates each row, and VendorViewHolder.bind fills it with the name, spend, rating and
 * transaction count. Each row reports taps through the InteractionListener that the adapter hands
 * to every holder it creates.
 */
package com.alveren.android.vendor.checkouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.vendor.VendorsCheckoutsModel;
import com.alveren.android.databinding.ItemVendorCheckoutsBinding;
import com.alveren.core.utils.CurrencyUtil;

import java.util.Objects;

public class VendorsCheckoutsListAdapter extends ListAdapter<VendorsCheckoutsModel, VendorsCheckoutsListAdapter.VendorViewHolder> {
    /**
     * Given to each holder when it is created, so replacing this field later does not reach
     * holders that already exist.
     */
    public InteractionListener interactionListener;

    public VendorsCheckoutsListAdapter(InteractionListener interactionListener) {
        super(DIFF_CALLBACK);
        this.interactionListener = interactionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VendorViewHolder holder, int position) {
        VendorsCheckoutsModel vendor = getItem(position);
        holder.bind(vendor);
    }

    @NonNull
    @Override
    public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVendorCheckoutsBinding binding = ItemVendorCheckoutsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VendorViewHolder(binding, interactionListener);
    }

    /**
     * Receives row taps with the tapped vendor's business id and name.
     */
    public interface InteractionListener {

        void navigateToVendorOverview(String businessId, String businessName);

    }

    public static class VendorViewHolder extends RecyclerView.ViewHolder {
        public ItemVendorCheckoutsBinding binding;
        public InteractionListener interactionListener;

        public VendorViewHolder(ItemVendorCheckoutsBinding binding, InteractionListener interactionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.interactionListener = interactionListener;
        }

        /**
         * Holders are reused for other vendors, so every view state set here is set again on each
         * call. This covers the texts, the click listener, and the visibility and image in both
         * logo branches.
         */
        public void bind(VendorsCheckoutsModel vendor) {

            binding.tvVendorName.setText(vendor.getBusinessName());
            binding.tvLifetimeSpend.setText(CurrencyUtil.formatCurrency(vendor.getLifetimeSpend()));
            // The rating appears both as text and in the star bar.
            binding.tvRating.setText(String.valueOf(vendor.getRating()));
            binding.srbRatingStars.setRating(vendor.getRating());
            // The transaction count both picks the plural form of the resource and fills its
            // format argument. For example, a count of 1 selects the singular form where the
            // locale has one.
            binding.tvTotalTransactions.setText(itemView.getContext().getResources().getQuantityString(R.plurals.vendor_total_transactions,
                    vendor.getTotalTransactions(), vendor.getTotalTransactions()));

            // Set on every bind, replacing the previous vendor's listener, so a tap reports the
            // vendor now shown.
            binding.getRoot().setOnClickListener(v -> interactionListener.navigateToVendorOverview(vendor.getBusinessId(), vendor.getBusinessName()));

            // With a logo URL, Glide loads it behind a placeholder and the initial is hidden.
            // Without one, the business name's first letter is shown over a plain background
            // colour, which also replaces any logo left from the holder's previous vendor.
            if (vendor.getLogoUrl() != null) {
                binding.tvVendorInitialLetter.setVisibility(View.GONE);
                Glide.with(itemView.getContext())
                        .load(vendor.getLogoUrl())
                        .dontAnimate()
                        .placeholder(R.drawable.ic_no_vendor)
                        .into(binding.civVendorLogo);
            } else {
                binding.tvVendorInitialLetter.setVisibility(View.VISIBLE);
                binding.tvVendorInitialLetter.setText(String.valueOf(vendor.getBusinessName().charAt(0)));
                Glide.with(itemView.getContext())
                        .load(R.color.vendorImageBackground)
                        .placeholder(R.color.vendorImageBackground)
                        .into(binding.civVendorLogo);
            }
        }
    }

    public static final DiffUtil.ItemCallback<VendorsCheckoutsModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VendorsCheckoutsModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull VendorsCheckoutsModel oldItem, @NonNull VendorsCheckoutsModel newItem) {
            // Rows are identified by business id. The id must be non-null, since equals is called
            // on the old item's id.
            return oldItem.getBusinessId().equals(newItem.getBusinessId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull VendorsCheckoutsModel oldItem, @NonNull VendorsCheckoutsModel newItem) {
            // Every field the row shows is compared, so a vendor with new figures is rebound.
            return oldItem.getBusinessId().equals(newItem.getBusinessId())
                    && Objects.equals(oldItem.getBusinessName(), newItem.getBusinessName())
                    && oldItem.getLifetimeSpend() == newItem.getLifetimeSpend()
                    && oldItem.getRating() == newItem.getRating()
                    && oldItem.getTotalTransactions() == newItem.getTotalTransactions()
                    && Objects.equals(oldItem.getLogoUrl(), newItem.getLogoUrl());
        }
    };

}
