/*
 * Shows vendor reviews in a RecyclerView and forwards taps to three callbacks supplied by the
 * owner. ListAdapter diffs each submitted list with REVIEWS_DIFFUTIL on a background thread and
 * rebinds only rows that changed. onCreateViewHolder inflates an item binding, and
 * onBindViewHolder hands the row's VendorReview to the holder's bind, which fills text, visibility
 * and click listeners. The user-image tap also reads the signed-in user from Prefs.
 */
package com.alveren.android.adapters

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.android.R
import com.alveren.android.databinding.ItemDashboardReviewsBinding
import com.alveren.android.models.VendorReview
import com.alveren.android.utils.Prefs
import com.alveren.savingsandinvestments.utils.loadImage

class DashboardReviewsAdapter(
    val onClickUserImage: (isAuthor: Boolean, review: VendorReview) -> Unit,
    val onClickBusinessName: (businessId: String, businessName: String) -> Unit,
    val onClickCard: (reviewId: String) -> Unit
) : ListAdapter<VendorReview, DashboardReviewsAdapter.DashboardReviewsViewHolder>(REVIEWS_DIFFUTIL) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashboardReviewsViewHolder {
        // Passing parent with attachToParent false lets the root's layout params resolve while
        // RecyclerView adds the view itself.
        val binding = ItemDashboardReviewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DashboardReviewsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DashboardReviewsViewHolder,
        position: Int
    ) {
        // getItem reads from the list ListAdapter holds after the latest diff.
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's callback properties.
     */
    inner class DashboardReviewsViewHolder(val binding: ItemDashboardReviewsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(review: VendorReview) {
            binding.apply {
                // Review User Image
                civUserImage.loadImage(review.reviewerImageUrl)
                civUserImage.setOnClickListener {
                    // Taps are ignored until Prefs reports user data; the callback's first
                    // argument is true when the signed-in userId equals the review's userId.
                    if (!Prefs.getInstance().isUserDataAvailable()) return@setOnClickListener
                    else {
                        onClickUserImage(
                            Prefs.getInstance().userData.userId.equals(review.userId),
                            review)
                    }
                }
                // User First Name, Gamification Level
                tvUserFirstName.text = root.context.getString(R.string.review_first_name_gamif_level,
                    review.reviewerFirstName,
                    review.reviewerGamifLevelName
                )
                // Business Name, isClickable (True)
                tvBusinessName.text = review.businessName
                tvBusinessName.setOnClickListener {
                    onClickBusinessName(review.businessId, review.businessName)
                }
                // Verified
                ivVerifiedBadge.visibility = if (review.isVerified()) View.VISIBLE
                else View.GONE
                // Time elapsed since review
                tvReviewTime
                    .text = (DateUtils.getRelativeTimeSpanString(review.updatedAt.time) as String)
                    .replace(Regex("minute"), "min")
                // Review Content
                tvReviewContent.visibility = if (review.comment.isNullOrEmpty()) View.GONE
                else View.VISIBLE
                // Visibility is set first, so a null or empty comment collapses the view rather
                // than leaving a blank gap.
                tvReviewContent.text = review.comment
                // Rating Bar
                ratingView.rating = review.rating

                // Listeners set on child views such as the business name handle their own taps
                // instead of this one.
                root.setOnClickListener {
                    onClickCard(review.reviewId)
                }
            }
        }
    }

    companion object {
        val REVIEWS_DIFFUTIL = object : DiffUtil.ItemCallback<VendorReview>() {
            override fun areItemsTheSame(
                oldItem: VendorReview,
                newItem: VendorReview
            ): Boolean {
                // Identity rests on reviewId alone, so an edited review keeps its row and is
                // treated as a change.
                return oldItem.reviewId == newItem.reviewId
            }

            override fun areContentsTheSame(
                oldItem: VendorReview,
                newItem: VendorReview
            ): Boolean {
                // Uses VendorReview's equals, so whatever it compares decides when a matched row
                // is rebound.
                return oldItem == newItem
            }
        }
    }
}
