/*
 * Shows question tags as RecyclerView rows, each with the tag text and a close icon that appears
 * only when the tag is removable. Lists are diffed with TAG_DIFFUTIL, which keys rows by tag text.
 * A close click passes the tag to its own onClick callback, so the adapter itself holds no state.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionTag
import com.alveren.savingsandinvestments.databinding.ItemQuestionTagsBinding

class QuestionTagAdapter : ListAdapter<QuestionTag, QuestionTagAdapter.QuestionTagViewHolder>(
    TAG_DIFFUTIL
) {
    override fun onBindViewHolder(holder: QuestionTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionTagViewHolder {
        return QuestionTagViewHolder(
            ItemQuestionTagsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Nested rather than inner, since binding needs nothing from the adapter.
     */
    class QuestionTagViewHolder(val binding: ItemQuestionTagsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: QuestionTag) {
            // Visibility is set on every bind so a recycled row does not keep the close icon of a
            // removable tag it showed earlier.
            binding.ivCloseTag.isVisible = tag.isRemovable
            binding.tvTag.text = tag.tag
            // The listener is attached even when the icon is GONE, but a GONE view never receives
            // the tap.
            binding.ivCloseTag.setOnClickListener {
                tag.onClick(tag)
            }
        }
    }

    companion object {
        val TAG_DIFFUTIL =
            object : DiffUtil.ItemCallback<QuestionTag>() {
                override fun areItemsTheSame(
                    oldItem: QuestionTag,
                    newItem: QuestionTag
                ): Boolean {
                    // Identity is the tag text, so two tags with the same text are treated as one
                    // item during diffing.
                    return oldItem.tag == newItem.tag
                }

                override fun areContentsTheSame(
                    oldItem: QuestionTag,
                    newItem: QuestionTag
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
