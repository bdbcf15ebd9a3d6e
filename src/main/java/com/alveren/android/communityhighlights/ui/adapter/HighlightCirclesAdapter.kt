/*
 * Feeds a RecyclerView of round highlight items, binding each HighlightCircle to a quick-action
 * item that shows a solid or two-colour gradient circle, an icon and a label. setHighlights
 * replaces the whole backing list in place and reports the change to the RecyclerView. A tap on an
 * item passes its circle to the communicator. The View extension helpers build the circle
 * backgrounds from layered drawable resources and recolour both layers.
 */
package com.alveren.android.communityhighlights.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alveren.android.R
import com.alveren.android.communityhighlights.data.HighlightsCommunicator
import com.alveren.android.communityhighlights.models.HighlightCircle
import com.alveren.android.databinding.ItemQuickActionLottieBinding

/**
 * setHighlights clears and refills the list passed in here, so the caller's list holds the same
 * items as the adapter.
 */
class HighlightCirclesAdapter(
    private var highlightCirclesList: MutableList<HighlightCircle>,
    private val communicator: HighlightsCommunicator
) : RecyclerView.Adapter<HighlightCirclesViewHolder>() {

    private var hasSurvey = false

    /**
     * Changes the margins only when the current layout params support them; otherwise nothing
     * happens.
     */
    fun View.addMargin(left: Int, right: Int) {
        val layoutParams = this.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.leftMargin = left
            layoutParams.rightMargin = right
            this.requestLayout()
        }
    }

    fun View.setBackground(@ColorRes backgroundColor: Int) {
        // mutate gives this view its own drawable state, so recolouring does not change the same
        // resource drawn elsewhere.
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.bg_round_border_circle)?.mutate() as LayerDrawable
        val firstCircle = drawable.findDrawableByLayerId(R.id.first_circle)?.mutate() as GradientDrawable
        val mainCircle = drawable.findDrawableByLayerId(R.id.main_circle)?.mutate() as GradientDrawable
        firstCircle.setColor(ContextCompat.getColor(context, backgroundColor))
        mainCircle.setColor(ContextCompat.getColor(context, backgroundColor))

        this.background = drawable
    }

    fun View.setGradientBackground(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_circle)?.mutate() as LayerDrawable
        // Both layers get the same start-to-end pair, so the outer ring and the inner circle share
        // one gradient.
        val colors = intArrayOf(
            ContextCompat.getColor(context, startColor),
            ContextCompat.getColor(context, endColor),
        )

        val firstCircle = drawable.findDrawableByLayerId(R.id.first_circle_gradient)?.mutate() as GradientDrawable
        val mainCircle = drawable.findDrawableByLayerId(R.id.main_circle_gradient)?.mutate() as GradientDrawable

        firstCircle.setColors(colors)
        mainCircle.setColors(colors)

        this.background = drawable
    }

    fun setHighlights(circles: List<HighlightCircle>) {
        // Example: with 3 old items and 5 new ones, positions 0 to 2 are reported removed, then
        // positions 0 to 4 inserted.
        notifyItemRangeRemoved(0, highlightCirclesList.size)
        highlightCirclesList.clear()
        highlightCirclesList.addAll(circles)
        notifyItemRangeInserted(0, highlightCirclesList.size)

    }

    override fun onBindViewHolder(holder: HighlightCirclesViewHolder, position: Int) {
        if (highlightCirclesList.isEmpty()) return

        val circle = highlightCirclesList[position]

        // An endColor of 0 selects a solid startColor background; any other value draws a gradient
        // from startColor to endColor.
        if (circle.endColor == 0)
            holder.lottieBinding.clQuickAction.setBackground(circle.startColor)
        else holder.lottieBinding.clQuickAction.setGradientBackground(circle.startColor, circle.endColor)

        holder.lottieBinding.ivQuickAction.setImageResource(circle.icon)
        holder.lottieBinding.tvQuickAction.text = circle.text

        // Each bind replaces the listener, so a recycled view opens the circle it currently shows.
        holder.lottieBinding.root.setOnClickListener {
            communicator.openHighlightsActivity(circle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightCirclesViewHolder {
        val binding = ItemQuickActionLottieBinding.inflate(
            LayoutInflater.from(parent.context),
        )
        return HighlightCirclesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return highlightCirclesList.size
    }

    fun hasSurvey(hasSurvey: Boolean) {
        this.hasSurvey = hasSurvey
    }
}
