/*
 * Shows bookmarks in a RecyclerView with a single header row. Row 0 is always the header, and item
 * rows read list index position minus one. An empty list therefore still shows the header. A tap
 * calls navigateToBookmark and a long press calls deleteBookmark; the adapter never changes its
 * own list.
 */
package com.alveren.moneybrain.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.core.models.reader.Bookmark
import com.alveren.moneybrain.databinding.HeaderBookmarkBinding
import com.alveren.moneybrain.databinding.ItemBookmarkBinding

class BookmarkAdapter(val navigateToBookmark: (bookmark: Bookmark) -> Unit, val deleteBookmark: (bookmark: Bookmark) -> Unit) :
    ListAdapter<Bookmark, BookmarkAdapter.BookmarkViewHolder>(BOOKMARKS_DIFF) {

    companion object {
        /**
         * Rows count as the same bookmark when their ids match. Redraws depend on equality of the
         * whole object.
         */
        val BOOKMARKS_DIFF = object : DiffUtil.ItemCallback<Bookmark>() {
            override fun areItemsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Bookmark, newItem: Bookmark): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The header type is returned only for position 0, and every other position gets the item
     * type.
     */
    private var typeHeader = 0
    private val typeItem = 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) typeHeader else typeItem
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        // Position 0 is the header, so list items are shifted by one
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position - 1))
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<Bookmark>, currentList: MutableList<Bookmark>) {
        // The differ reports its changes at list positions, which the header shifts by one, so
        // every row is bound again at its own position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        return when (viewType) {
            typeHeader -> {
                val binding:HeaderBookmarkBinding = HeaderBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            typeItem -> {
                val binding:ItemBookmarkBinding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
            else -> {
                val binding:ItemBookmarkBinding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * The count includes the header row. With three bookmarks there are four rows, and positions 1
     * to 3 bind getItem(0) to getItem(2).
     */
    override fun getItemCount(): Int {
        return currentList.size + 1
    }

    /**
     * Being sealed limits holders to the header and item types declared here.
     */
    sealed class BookmarkViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class HeaderViewHolder(val binding: HeaderBookmarkBinding) :
        BookmarkViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemBookmarkBinding) :
        BookmarkViewHolder(binding.root) {

        fun bind(bookmark: Bookmark) {
            // The page label is the locator's position turned into text.
            val position = bookmark.getLocator().locations.position.toString()
            binding.pageNumber.text = position

            binding.description.text = bookmark.description

            binding.root.setOnClickListener {
                navigateToBookmark(bookmark)
            }

            // Returning true consumes the long press, so the click listener does not also fire.
            binding.root.setOnLongClickListener {
                deleteBookmark(bookmark)
                true
            }
        }

    }
}
