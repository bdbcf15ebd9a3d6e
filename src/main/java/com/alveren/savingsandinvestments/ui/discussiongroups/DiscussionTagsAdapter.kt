/*
 * Shows discussion tags in a RecyclerView, each with a follow button whose label, icon and
 * background depend on the tag's isDefault and isSelected flags. ListAdapter diffs each submitted
 * list with TAG_DIFFUTIL, and onBindViewHolder hands each item to the holder's bind. Clicks change
 * the item's own isSelected flag and report through the onClickFollow and onClick callbacks the
 * item carries.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionTag
import com.alveren.savingsandinvestments.databinding.ItemQuestionTagBinding

class DiscussionTagsAdapter :
    ListAdapter<DiscussionTag, DiscussionTagsAdapter.DiscussionTagViewHolder>(TAG_DIFFUTIL) {

    companion object {
        val TAG_DIFFUTIL = object : DiffUtil.ItemCallback<DiscussionTag>() {
            // Items count as the same row when their tag strings are equal, so two entries with
            // the same tag, or both with a null tag, are treated as one row.
            override fun areItemsTheSame(
                oldItem: DiscussionTag,
                newItem: DiscussionTag
            ): Boolean = oldItem.tag == newItem.tag

            // Rows are redrawn only when the items are not equal by their equals method.
            override fun areContentsTheSame(
                oldItem: DiscussionTag,
                newItem: DiscussionTag
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: DiscussionTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscussionTagViewHolder {
        val binding =
            ItemQuestionTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscussionTagViewHolder(binding)
    }

    inner class DiscussionTagViewHolder(val binding: ItemQuestionTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(questionTag: DiscussionTag) {
            binding.run {
                tvQuestionTag.text = questionTag.tag
                // Every flag combination runs at least one of these blocks, so text, icon and
                // background are all reset when a recycled view is rebound. The blocks run in
                // order: isDefault=true with isSelected=true shows "unfollow", because the
                // isSelected block runs last, while isDefault alone shows "following".
                if (questionTag.isDefault) {
                    tvFollowOrFollowing.text = root.context.getString(R.string.following)
                    tvFollowOrFollowing.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_check_16dp,
                        0,
                        0,
                        0
                    )
                    tvFollowOrFollowing.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_dark_purple_curved
                    )
                }
                if (questionTag.isSelected) {
                    tvFollowOrFollowing.text = root.context.getString(R.string.unfollow)
                    tvFollowOrFollowing.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_check_16dp,
                        0,
                        0,
                        0
                    )
                    tvFollowOrFollowing.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_dark_purple_curved
                    )
                }
                // Neither flag set shows "follow" with the plus icon on the pink background.
                if (questionTag.isSelected.not() && questionTag.isDefault.not()) {
                    tvFollowOrFollowing.text = root.context.getString(R.string.follow)
                    tvFollowOrFollowing.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_plus_white_7dp,
                        0,
                        0,
                        0
                    )
                    tvFollowOrFollowing.background = ContextCompat.getDrawable(
                        root.context,
                        R.drawable.bg_dark_pink
                    )
                }
                // Default tags are always followed and cannot be toggled
                tvFollowOrFollowing.setOnClickListener {
                    if (questionTag.isDefault.not()) {
                        // The flag is flipped on the item object itself, and the new value goes to
                        // onClickFollow. The button's look is only updated on the next bind.
                        questionTag.isSelected = questionTag.isSelected.not()
                        questionTag.onClickFollow(questionTag.isSelected)
                    }
                }
                root.setOnClickListener {
                    // A tap on the row passes the tag string to onClick only when the tag is not
                    // null.
                    questionTag.tag?.let(questionTag.onClick)
                }
            }
        }

    }
}
