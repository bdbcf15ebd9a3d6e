/*
 * Shows the publication's table-of-contents links in a RecyclerView and passes a tapped entry's
 * Link to the constructor callback. Submitted lists are diffed with LINKS_DIFF. Each row is
 * inflated from ItemTocBinding and bound by its position, and the position decides the row's
 * numbering and style.
 */
package com.alveren.moneybrain.reader

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.moneybrain.databinding.ItemTocBinding
import org.readium.r2.shared.publication.Link

/**
 * Adapter for the list where the existing chapters in the EPUB publication are shown.
 *
 * @param onChapterSelected Callback called when the user selects an item from the list.
 */
internal class TocAdapter(private val onChapterSelected: (Link) -> Unit) :
    ListAdapter<Link, TocAdapter.ViewHolder>(LINKS_DIFF) {

    companion object {
        /**
         * Items match only when they are the same Link instance, and contents match when the Links
         * are equal. A resubmitted list of equal but new copies is therefore treated as removals
         * and insertions.
         */
        val LINKS_DIFF = object : DiffUtil.ItemCallback<Link>() {

            override fun areItemsTheSame(oldItem: Link, newItem: Link): Boolean =
                oldItem === newItem

            override fun areContentsTheSame(oldItem: Link, newItem: Link): Boolean =
                oldItem == newItem
        }
    }


    inner class ViewHolder(private val binding: ItemTocBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        @SuppressLint("SetTextI18n")
        fun bind(link: Link, position: Int) {
            // Entries up to index 5 and the last entry are shown in italics without a number
            if (position > 5) {
                // Past index 5, only the last item of the current list is unnumbered. With seven
                // items, index 6 is styled like the leading entries.
                if (position == currentList.lastIndex) {
                    binding.chapterNumber.visibility = View.GONE
                    binding.chapterName.setTypeface(binding.chapterNumber.getTypeface(), Typeface.ITALIC)
                } else {
                    binding.chapterNumber.visibility = View.VISIBLE
                    binding.chapterName.setTypeface(binding.chapterNumber.getTypeface(), Typeface.NORMAL)
                }
            } else {
                binding.chapterNumber.visibility = View.GONE
                binding.chapterName.setTypeface(binding.chapterNumber.getTypeface(), Typeface.ITALIC)
            }
            // The number is offset by the six leading entries, so position 6 shows "1." and
            // position 7 shows "2.". Hidden rows still get text, so position 0 gets "-5.".
            binding.chapterNumber.text = (position - 5).toString() + "."
            binding.chapterName.text = link.title

            // The listener captures the link from this bind, so a recycled holder reports the item
            // it was last bound to.
            binding.root.setOnClickListener {
                onChapterSelected(link)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val link = getItem(position)
        holder.bind(link, position)
    }
}
