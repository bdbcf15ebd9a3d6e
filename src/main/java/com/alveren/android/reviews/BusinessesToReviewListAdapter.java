/*
 * Shows the vendors a user can review as card rows in a RecyclerView. onCreateViewHolder inflates
 * item_review into a BodyHolder, whose constructor binds its views through ButterKnife.
 * onBindViewHolder fills those views from the VendorToReview at that row and routes taps to the
 * ReviewItemClickListener: the review button goes to onReviewItemClicked, and the logo, letter
 * badge and name go to goToVendorsPage. update swaps in a whole new list and redraws every row.
 * The context supplies the plural strings and scopes the Glide image loads.
 */
package com.alveren.android.reviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BusinessesToReviewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 11;
    private static final int TYPE_BODY = 12;
    private List<VendorToReview> reviewList;
    private ReviewItemClickListener itemClickListener;
    private Context context;

    public BusinessesToReviewListAdapter(@NonNull List<VendorToReview> reviewList, @NonNull ReviewItemClickListener itemClickListener, @NonNull Context context) {
        this.reviewList = reviewList;
        this.itemClickListener = itemClickListener;
        this.context = context;
    }

    /**
     * Every position reports TYPE_BODY, so onCreateViewHolder can ignore viewType and the
     * BodyHolder cast in onBindViewHolder always holds.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_BODY;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BodyHolder bodyHolder = (BodyHolder) holder;
        VendorToReview itemToReview = reviewList.get(holder.getAdapterPosition());

        bodyHolder.businessNameView.setText(itemToReview.getBusinessName());
        // The count arrives as a string and must be a decimal integer, or parseInt throws. For "3"
        // it yields 3, which both picks the plural form and fills the placeholder.
        int transactionCount = Integer.parseInt(itemToReview.getTransactionCount());
        bodyHolder.transactionCountView.setText(context.getResources()
                .getQuantityString(
                        R.plurals.num_of_transactions,
                        transactionCount,
                        transactionCount));

        // Holders are recycled, so both branches must set the drawables. Otherwise a row that once
        // showed the verified badge at the end of the name would keep it for an unverified vendor.
        if (itemToReview.getVerified().equals("1")) {
            bodyHolder.businessNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.badge, 0);
            bodyHolder.businessNameView.setCompoundDrawablePadding(8);
        } else
            bodyHolder.businessNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // With a logo URL the round image is shown and the letter view hidden. Any earlier Glide
        // request on the recycled image view is cleared before the new one starts, so a slow old
        // load cannot land on this row.
        if (!TextUtils.isEmpty(itemToReview.getLogoUrl())) {
            bodyHolder.verifiedBusinessLogo.setVisibility(View.VISIBLE);
            bodyHolder.unverifiedLogoView.setVisibility(View.INVISIBLE);
            Glide.with(context).clear(bodyHolder.verifiedBusinessLogo);
            Glide.with(context).load(itemToReview.getLogoUrl()).into(bodyHolder.verifiedBusinessLogo);
        } else {
            bodyHolder.verifiedBusinessLogo.setVisibility(View.INVISIBLE);
            bodyHolder.unverifiedLogoView.setVisibility(View.VISIBLE);
            // Without a logo the first character of the business name stands in for it, so the
            // name must not be empty: "Acme" shows "A".
            bodyHolder.unverifiedLogoView.setText(itemToReview.getBusinessName().substring(0, 1));
        }

        // Listeners are replaced on every bind, so a recycled holder always reports the item it is
        // currently showing.
        bodyHolder.reviewVendorButton.setOnClickListener(view -> itemClickListener.onReviewItemClicked(itemToReview));

        bodyHolder.verifiedBusinessLogo.setOnClickListener(view -> itemClickListener.goToVendorsPage(itemToReview.getBusinessId(), itemToReview.getBusinessName()));
        bodyHolder.unverifiedLogoView.setOnClickListener(view -> itemClickListener.goToVendorsPage(itemToReview.getBusinessId(), itemToReview.getBusinessName()));
        bodyHolder.businessNameView.setOnClickListener(view -> itemClickListener.goToVendorsPage(itemToReview.getBusinessId(), itemToReview.getBusinessName()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BodyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_review, parent, false));
    }

    /**
     * The given list is kept by reference. notifyDataSetChanged rebinds every visible row, because
     * no per-item change is computed.
     */
    public void update(List<VendorToReview> data) {
        reviewList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }

    public interface ReviewItemClickListener {

        void onReviewItemClicked(@NonNull VendorToReview itemToReview);

        void goToVendorsPage(@NonNull String businessId, @NonNull String businessName);

    }

    /**
     * Its view fields are public so the generated BodyHolder_ViewBinding can assign them.
     * ButterKnife.bind in the constructor fills them right after the row view is attached.
     */
    public class BodyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        public CardView container;
        @BindView(R.id.tv_vendor_name)
        public TextView businessNameView;
        @BindView(R.id.tv_transaction_count)
        public TextView transactionCountView;
        @BindView(R.id.tv_unverified_vendor)
        public TextView unverifiedLogoView;
        @BindView(R.id.civ_vendor)
        public CircleImageView verifiedBusinessLogo;
        @BindView(R.id.tv_review_vendor)
        public TextView reviewVendorButton;

        public BodyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
