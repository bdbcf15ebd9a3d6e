/*
 * Lists vendors to review, sorted by total amount spent with the highest first. update sorts the
 * given list in place and stores it. Binding reads each row's vendor through the holder's adapter
 * position, shortens long names and chooses the singular or plural transaction label. It then
 * loads a logo or a fallback image and shows the formatted amount. Tapping the review action
 * reports that row's vendor to the listener. update has to run before the list is queried, because
 * getItemCount reads the list directly.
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
import com.alveren.android.databinding.ItemOnboardingReviewVendorBinding;
import com.alveren.android.utils.Helper;

import java.util.Collections;
import java.util.List;

public class OnboardingVendorReviewAdapter extends RecyclerView.Adapter<OnboardingVendorReviewAdapter.OnboardingVendorViewHolder> {

    private Context context;
    /**
     * Holds only the binding from the latest onCreateViewHolder; each holder keeps its own.
     */
    private ItemOnboardingReviewVendorBinding binding;
    public List<VendorToReview> vendorsToReview;
    private ReviewItemClickListener listener;

    public interface ReviewItemClickListener {
        void onReviewItemClicked(@NonNull VendorToReview vendorToReview);
    }

    public OnboardingVendorReviewAdapter(Context context, ReviewItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sorts data structure and updates the UI
     * Sorting algorithm in descending order
     * @param data the list of objects over which the adapter is based
     */
    public void update(List<VendorToReview> data) {
        // Null leaves the current list untouched. The sort reorders the caller's list in place and
        // parses each total as a double, so a non-numeric total throws NumberFormatException.
        // Comparing o2 against o1 gives descending order, so totals 50, 120 and 80 become 120, 80
        // and 50.
        if(data == null) return;

        // sort list of vendors to review in terms of total amount spent in descending
        Collections.sort(data, (o1, o2) -> Double.compare(Double.parseDouble(o2.getTotalAmountSpent()), Double.parseDouble(o1.getTotalAmountSpent())));
        this.vendorsToReview = data;

        notifyDataSetChanged();
    }

    public class OnboardingVendorViewHolder extends RecyclerView.ViewHolder {

        private ItemOnboardingReviewVendorBinding binding;

        public OnboardingVendorViewHolder(@NonNull ItemOnboardingReviewVendorBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public VendorToReview getCurrentItem() {
            return vendorsToReview.get(getAdapterPosition());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingVendorViewHolder holder, int position) {

        String vendorName;

        // The business name must be non-null, because its length is read next.
        vendorName = holder.getCurrentItem().getBusinessName();

        // Names over 25 characters keep their first 25 and gain "...", so a 30-character name
        // shows as 28 characters.
        if (vendorName.length() > 25) {
            vendorName = vendorName.substring(0, 25).concat("...");
        }

        holder.binding.tvVendorName.setText(vendorName);

        //Sum of transactions with vendor
        String sumOfTransactions = holder.getCurrentItem().getTransactionCount();

        // Only the exact string "1" takes the singular label; "0", "2" and any other value get
        // "Transactions".
        sumOfTransactions = sumOfTransactions.equals("1") ? sumOfTransactions + " Total Transaction" : sumOfTransactions + " Total Transactions";

        holder.binding.tvSumVendorTransaction.setText(sumOfTransactions);

        // A null or empty logo URL shows the bundled fallback image. Setting it here also replaces
        // a recycled row's previous logo.
        if (holder.getCurrentItem().getLogoUrl() != null
        && !TextUtils.isEmpty(holder.getCurrentItem().getLogoUrl())) {
            //Set Vendor profile image
            Glide.with(context)
                    .load(holder.getCurrentItem().getLogoUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.civVendorLogo);
        } else {
            holder.binding.civVendorLogo.setImageResource(R.drawable.ic_no_vendor);
        }

        //Set amount spent on vendor
        String amountSpent = Helper.getFormattedAmount(holder.getCurrentItem().getTotalAmountSpent());

        holder.binding.tvAmountSpentOnVendor.setText(amountSpent);

        // The position is read when the click happens, so the listener gets whichever vendor is at
        // this row at that time.
        holder.binding.tvActionReviewVendor.setOnClickListener(v -> {
            listener.onReviewItemClicked(holder.getCurrentItem());
        });
    }

    @NonNull
    @Override
    public OnboardingVendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = ItemOnboardingReviewVendorBinding.inflate(LayoutInflater.from(context), parent, false);

        return new OnboardingVendorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return vendorsToReview.size();
    }
}
