/*
 * Holds the item binding so the adapter can reach the quick-action views while binding.
 */
package com.alveren.android.communityhighlights.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.alveren.android.databinding.ItemQuickActionLottieBinding

class HighlightCirclesViewHolder(
    val lottieBinding: ItemQuickActionLottieBinding,
) : RecyclerView.ViewHolder(lottieBinding.root)
