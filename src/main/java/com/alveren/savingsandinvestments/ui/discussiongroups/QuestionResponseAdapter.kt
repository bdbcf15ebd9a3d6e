/*
 * Renders question responses in a RecyclerView and gives rows whose authorId equals NIKI_USER_ID a
 * gradient background with white text and icons. ListAdapter diffs each submitted list with
 * RESPONSE_DIFFUTIL. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * item at that position to the holder's bind. bind applies the styling first, then fills text,
 * images and click handlers. Votes go back through each model's own onReact callback. A share
 * click hides the action views, calls the adapter's onClickShare with the row root, then shows
 * them again.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.core.utils.StringUtil
import com.alveren.core.utils.getNewActivatedLevelIconDesc
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionResponseModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.Reaction
import com.alveren.savingsandinvestments.databinding.ItemQuestionResponseBinding
import com.alveren.savingsandinvestments.utils.NIKI_USER_ID
import com.alveren.savingsandinvestments.utils.getCreatedAtDate
import com.alveren.savingsandinvestments.utils.getGamificationLevel
import com.alveren.savingsandinvestments.utils.loadImage
// Aliased so calls reach the color-resource extension instead of the TextView member
import com.alveren.savingsandinvestments.utils.setTextColor as setTextColorRes

/**
 * gamificationLevels is the lookup used to turn each response's level text into a badge icon.
 * onClickShare is called with the row's root view while the share and vote views are hidden, and
 * returns before they are shown again.
 */
class QuestionResponseAdapter(
    val gamificationLevels: List<String>,
    val onClickShare: (View) -> Unit
) :
    ListAdapter<QuestionResponseModel, QuestionResponseAdapter.QuestionResponseViewHolder>(
        RESPONSE_DIFFUTIL
    ) {
    override fun onBindViewHolder(holder: QuestionResponseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestionResponseViewHolder {
        return QuestionResponseViewHolder(
            ItemQuestionResponseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Declared inner so bind can read the adapter's gamificationLevels and onClickShare.
     */
    inner class QuestionResponseViewHolder(val binding: ItemQuestionResponseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(response: QuestionResponseModel) {
            with(binding) {
                // Both branches set the background, text colors and thumb tints, because a
                // recycled holder otherwise keeps the previous row's styling.
                if (response.authorId == NIKI_USER_ID) {
                    clParent.background =
                        getDrawable(root.context, R.drawable.gradient_purple_orange_angle_315)
                    setHeaderTextColors(R.color.colorWhite)
                    setTextColors(R.color.colorWhite)
                    ivThumbUp.setColorFilter(getColor(root.context, R.color.colorWhite))
                    ivThumbDown.setColorFilter(getColor(root.context, R.color.colorWhite))
                    // getDrawable can return null, so the tint is applied only when a drawable was
                    // found, and then it is assigned.
                    val bgShareResponse = getDrawable(root.context, R.drawable.bg_blue_curv_12)
                    bgShareResponse?.let {
                        DrawableCompat.setTint(it, getColor(root.context, R.color.white_12))
                    }
                    clShareResponse.background = bgShareResponse
                    tvShareResponse.setTextColorRes(R.color.colorWhite)
                    // The share icon goes in the start slot, which follows layout direction, and
                    // the zeros leave the other three slots empty.
                    tvShareResponse.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_share_greylight,
                        0,
                        0,
                        0
                    )
                } else {
                    clParent.background =
                        getDrawable(root.context, R.drawable.bg_curv_greyf5_4dp)
                    setHeaderTextColors(R.color.textColorMidDark)
                    setTextColors(R.color.colorRaven)
                    ivThumbUp.setColorFilter(getColor(root.context, R.color.colorRaven))
                    ivThumbDown.setColorFilter(getColor(root.context, R.color.colorRaven))
                    tvShareResponse.setTextColorRes(R.color.blue)
                    tvShareResponse.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_share_blue,
                        0,
                        0,
                        0
                    )
                }
                ivProfileImg.loadImage(response.authorImage)
                // Only the first space-separated word is shown, so "A B" becomes "A". An empty
                // author gives an empty name, because split always returns at least one element.
                tvQuestionUserName.text = response.author.split(" ")[0]
                // The level text is resolved against gamificationLevels, and
                // getNewActivatedLevelIconDesc maps that result to the drawable resource shown.
                gamificationLevelIcon.setImageResource(
                    getNewActivatedLevelIconDesc(gamificationLevels.getGamificationLevel(response.level))
                )
                tvUserLevel.text = response.level
                tvUserLocation.text = response.location
                // createdAt is parsed by getCreatedAtDate and turned into a relative span, which
                // is inserted into the answered_time format string.
                tvResponseTime.text = root.context.getString(
                    R.string.answered_time,
                    StringUtil.getDateTimeSpanInStringUpdate(getCreatedAtDate(response.createdAt))
                )
                tvResponseContent.text = response.text
                clShareResponse.setOnClickListener {
                    //To hide the RelativeLayout (for Sharing Screenshot)
                    toggleViews(true)
                    onClickShare(root)
                    //To show the RelativeLayout (after Sharing Screenshot)
                    toggleViews(false)
                }
                tvThumbUp.text = response.upVote
                tvThumbDown.text = response.downVote
                // Vote listeners are replaced on each bind, so a recycled row reports reactions
                // for the response it currently shows.
                rlThumbUpView.setOnClickListener {
                    response.onReact(Reaction.UP)
                }
                rlThumbDownView.setOnClickListener {
                    response.onReact(Reaction.DOWN)
                }
            }
        }

        /**
         * Colors the name, level and response body text. The two branches of bind pass white or a
         * darker text color.
         */
        fun setHeaderTextColors(@ColorRes colorId: Int) {
            with(binding) {
                tvQuestionUserName.setTextColorRes(colorId)
                tvUserLevel.setTextColorRes(colorId)
                tvResponseContent.setTextColorRes(colorId)
            }
        }

        /**
         * Colors the secondary text: location, response time and both vote counts.
         */
        fun setTextColors(@ColorRes colorId: Int) {
            with(binding) {
                tvUserLocation.setTextColorRes(colorId)
                tvResponseTime.setTextColorRes(colorId)
                tvThumbDown.setTextColorRes(colorId)
                tvThumbUp.setTextColorRes(colorId)
            }
        }

        /**
         * true hides the share button and both vote views, and false shows them. isVisible false
         * means GONE, so the row can also reflow while they are hidden.
         */
        fun toggleViews(screenshot: Boolean) {
            with(binding) {
                clShareResponse.isVisible = !screenshot
                rlThumbDownView.isVisible = !screenshot
                rlThumbUpView.isVisible = !screenshot
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when their ids match. They are rebound when the models
         * differ under the model's equals.
         */
        val RESPONSE_DIFFUTIL =
            object : DiffUtil.ItemCallback<QuestionResponseModel>() {
                override fun areItemsTheSame(
                    oldItem: QuestionResponseModel,
                    newItem: QuestionResponseModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: QuestionResponseModel,
                    newItem: QuestionResponseModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
