/*
 * Lists businesses awaiting review as cards in a RecyclerView and reports which card's review
 * action was tapped. Each bind reads the vendor at the holder's adapter position and fills in the
 * name, transaction count, lifetime spend and logo through the view binding. It then attaches a
 * click handler that passes that vendor to the listener.
 */
package com.alveren.android.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.databinding.ItemBusinessesReviewBinding;
import com.alveren.core.utils.CurrencyUtil;

import java.util.List;

public class BusinessesReviewCardAdapter extends RecyclerView.Adapter<BusinessesReviewCardAdapter.BusinessesReviewCardViewHolder> {

    private Context context;
    private List<VendorToReview> businessesToReview;
    private ReviewCardClickListener cardClickListener;

    public BusinessesReviewCardAdapter(Context context, List<VendorToReview> businessesToReview, ReviewCardClickListener cardClickListener) {
        this.context = context;
        this.businessesToReview = businessesToReview;
        this.cardClickListener = cardClickListener;
    }


    /**
     * A null or empty list is ignored, so this method can swap in new vendors but never clear the
     * cards already shown.
     */
    public void refreshData(List<VendorToReview> businessesToReview) {
        if(businessesToReview != null && !businessesToReview.isEmpty()) {
            this.businessesToReview = businessesToReview;
            notifyDataSetChanged();
        }
    }

    public interface ReviewCardClickListener {
        void onReviewItemClicked(@NonNull VendorToReview vendorToReview);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessesReviewCardViewHolder holder, int position) {
        // The vendor is read through the holder's adapter position rather than the position
        // argument.
        holder.setupCard(holder.getCurrentItem());
    }

    @NonNull
    @Override
    public BusinessesReviewCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BusinessesReviewCardViewHolder(ItemBusinessesReviewBinding
                .inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public int getItemCount() {
        return businessesToReview.size();
    }

    public class BusinessesReviewCardViewHolder extends RecyclerView.ViewHolder {

        private ItemBusinessesReviewBinding businessesReviewBinding;

        public BusinessesReviewCardViewHolder(@NonNull ItemBusinessesReviewBinding itemView) {
            super(itemView.getRoot());
            businessesReviewBinding = itemView;
        }

        /**
         * Names longer than 25 characters are cut to their first 25 plus "..."; for example, a
         * 30-character name becomes 28 characters, while a name of exactly 25 is left as is.
         */
        public void setupCard(VendorToReview vendorToReview) {
            String businessName = vendorToReview.getBusinessName();
            if (businessName.length() > 25) {
                businessName = businessName.substring(0, 25).concat("...");
            }

            businessesReviewBinding.tvVendorName.setText(businessName);

            // The count arrives as text, and only the exact string "1" takes the singular word;
            // "0", "2" or "01" all take the plural.
            String noOfTransaction= vendorToReview.getTransactionCount();
            if(noOfTransaction.equals("1")) {
                noOfTransaction = String.format("%s %s", noOfTransaction, context.getString(R.string.transaction));
            } else {
                noOfTransaction = String.format("%s %s", noOfTransaction, context.getString(R.string.transactions));
            }
            businessesReviewBinding.tvVendorNumTrans.setText(noOfTransaction);


            // The amount is formatted by CurrencyUtil and then followed by a space and the
            // spent-to-date label.
            String totalAmountSpent = CurrencyUtil.formatCurrency(vendorToReview.getTotalAmountSpent());
            totalAmountSpent = String.format("%s %s", totalAmountSpent, context.getString(R.string.spent_to_date));
            businessesReviewBinding.tvLifetimeSpend.setText(totalAmountSpent);

            // TextUtils.isEmpty is true for null as well as for an empty URL, so both fall back to
            // the default vendor icon.
            if(!TextUtils.isEmpty(vendorToReview.getLogoUrl())) {
                // load vendor logo image with glide
                Glide.with(context)
                        .load(vendorToReview.getLogoUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(businessesReviewBinding.civVendorLogo);
            } else {
                // no logo, show the default vendor icon
                businessesReviewBinding.civVendorLogo.setImageResource(R.drawable.ic_no_vendor);
            }

            // A new handler is set on every bind, replacing the one for the row's previous vendor
            // when the holder is recycled.
            businessesReviewBinding.tvActionReviewVendor.setOnClickListener(view -> {
                cardClickListener.onReviewItemClicked(vendorToReview);
            });
        }

        public VendorToReview getCurrentItem() {
            return businessesToReview.get(getAdapterPosition());
        }
    }
}
