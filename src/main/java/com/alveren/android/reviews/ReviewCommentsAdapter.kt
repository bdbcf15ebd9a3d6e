/*
 * Displays review comments in a RecyclerView. ListAdapter diffs each submitted list on a
 * background thread using REVIEW_COMMENT_DIFF_UTIL and updates only the rows that changed. Each
 * row loads the profile image with Glide and shows the name, the comment, and a time-span string
 * built from dateSince.
 */
package com.alveren.android.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alveren.android.comms.data.review.ReviewComment
import com.alveren.android.databinding.ItemCommentsBinding
import com.alveren.core.utils.StringUtil

class ReviewCommentsAdapter :
    ListAdapter<ReviewComment, ReviewCommentsAdapter.ReviewCommentsViewHolder>(
        REVIEW_COMMENT_DIFF_UTIL
    ) {

    companion object{
        /**
         * Items match by id, so an edited comment keeps its row. Contents compare with equals, so
         * the row is rebound only when equals reports a difference.
         */
        val REVIEW_COMMENT_DIFF_UTIL = object : DiffUtil.ItemCallback<ReviewComment>(){
            override fun areItemsTheSame(oldItem: ReviewComment, newItem: ReviewComment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ReviewComment, newItem: ReviewComment): Boolean {
                return oldItem == newItem
            }

        }
    }

    inner class ReviewCommentsViewHolder(val binding: ItemCommentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reviewComment: ReviewComment) {
            // Glide ties the load to the context, and into() replaces any earlier request for this
            // recycled view, so a stale image is not shown.
            Glide.with(binding.root.context).load(reviewComment.profileImage)
                .into(binding.civCommentUserImg)
            binding.tvCommentUserName.text = reviewComment.fullName
            binding.tvCommentText.text = reviewComment.comment
            binding.tvCommentUserSince.text = StringUtil.getDateTimeSpanInString(reviewComment.dateSince())

        }
    }

    override fun onBindViewHolder(holder: ReviewCommentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewCommentsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val topOfferBinding: ItemCommentsBinding =
            ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewCommentsViewHolder(topOfferBinding)
    }
}
