/*
 * Shows vendor reviews as cards in a RecyclerView. ListAdapter diffs each submitted list against
 * the previous one with DIFF_CALLBACK, and each position's review is then bound into a
 * ReviewItemViewHolder. Every holder gets the single interaction listener passed to the
 * constructor.
 */
package com.alveren.android.reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.alveren.android.databinding.ItemReviewCardBinding;
import com.alveren.android.models.VendorReview;

public class ReviewsAdapter extends ListAdapter<VendorReview, ReviewItemViewHolder> {

    public static final DiffUtil.ItemCallback<VendorReview> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<VendorReview>() {
                @Override
                public boolean areItemsTheSame(@NonNull VendorReview oldItem, @NonNull VendorReview newItem) {
                    // Identity and content both use equals, so a review that equals reports as
                    // different is handled as a removal plus an insertion, never as an in-place
                    // change.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull VendorReview oldItem, @NonNull VendorReview newItem) {
                    return oldItem.equals(newItem);
                }
            };

    private final ReviewCardItemInteractionListener mReviewCardItemInteractionListener;

    public ReviewsAdapter(ReviewCardItemInteractionListener listener) {
        super(DIFF_CALLBACK);
        this.mReviewCardItemInteractionListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewItemViewHolder holder, int position) {
        holder.bindView(getItem(position));
    }

    @NonNull
    @Override
    public ReviewItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                   int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new ReviewItemViewHolder(ItemReviewCardBinding.inflate(inflater,
                parent, false),
                false, mReviewCardItemInteractionListener);
    }
}
