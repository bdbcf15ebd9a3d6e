/*
 * Shows discussion questions as cards in a RecyclerView through a ListAdapter, which compares
 * submitted lists with QUESTION_DIFFUTIL, keying items by id. Each bind fills one card from a
 * DiscussionModel. Tapping a vote control changes that model's votedUp, votedDown and upVotes in
 * place, updates the counter text and then calls the model's onReact. Tapping the card sends the
 * question id to onClickCard, but only for answerable questions.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alveren.core.utils.getNewActivatedLevelIconDesc
import com.alveren.core.utils.StringUtil
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.Reaction
import com.alveren.savingsandinvestments.databinding.ItemQuestionCardBinding
import com.alveren.savingsandinvestments.utils.fullscreenImageView
import com.alveren.savingsandinvestments.utils.getCreatedAtDate
import com.alveren.savingsandinvestments.utils.getGamificationLevel
import com.alveren.savingsandinvestments.utils.loadImage
import com.alveren.savingsandinvestments.utils.setupTextForQuestion

/**
 * gamificationLevels is used to turn an author's level string into a level icon, and onClickCard
 * receives the tapped question's id.
 */
class QuestionsAdapter(
    val gamificationLevels: List<String>,
    val onClickCard: (String) -> Unit
) : ListAdapter<DiscussionModel, QuestionsAdapter.QuestionViewHolder>(QUESTION_DIFFUTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        val binding = ItemQuestionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The class is inner so bind can reach gamificationLevels and onClickCard on the adapter.
     */
    inner class QuestionViewHolder(val binding: ItemQuestionCardBinding) : RecyclerView.ViewHolder(binding.root) {
        // Toggles the down vote, clears any up vote and returns the value to show.
        private fun reactDown(discussionModel: DiscussionModel) : Int {
            // Example: votedDown false becomes true and 1 is returned, and a second tap returns 0.
            // The result is a 0 or 1 marker, not a stored count, and upVotes is left as it is.
            if(!discussionModel.votedDown) discussionModel.votedDown = true else discussionModel.votedDown = false
            var downVote = 0
            if(discussionModel.votedDown) downVote += 1
            if(discussionModel.votedUp) discussionModel.votedUp = false
            return downVote
        }

        // Toggles the up vote, clears any down vote and returns the new up vote count.
        private fun reactUp(discussionModel: DiscussionModel) : Int{
            if(!discussionModel.votedUp) discussionModel.votedUp = true else discussionModel.votedUp = false
            var upVote = discussionModel.upVotes
            // Example: upVotes 5 with votedUp false gives votedUp true and 6, and tapping again
            // gives 5. The new value is written back to the model so later binds show it.
            if(discussionModel.votedUp) upVote += 1 else upVote -= 1
            discussionModel.upVotes = upVote
            if(discussionModel.votedDown) discussionModel.votedDown = false
            return upVote
        }
        fun bind(discussion: DiscussionModel) {
            with(binding){
                ivProfileImg.loadImage(discussion.authorImg)
                // Only the text before the first single space is shown, so "Ana Ruiz" shows as
                // "Ana".
                tvQuestionUserName.text = discussion.authorName.split(" ")[0]
                gamificationLevelIcon.setImageResource(getNewActivatedLevelIconDesc(gamificationLevels.getGamificationLevel(discussion.authorLevel)))
                tvUserLevel.text = discussion.authorLevel
                tvUserLocation.text = discussion.authorLocation
                tvQuestionTime.text = root.context.getString(R.string.asked_time,
                    StringUtil.getDateTimeSpanInStringUpdate(getCreatedAtDate(discussion.createdAt)))
                tvUserQuestion.text = root.context.setupTextForQuestion(discussion.question)
                // Vote controls appear only on questions that cannot be answered. Answerable
                // questions show a response summary and open on tap instead.
                clThumbDownView.isVisible = discussion.isAnswerable.not()
                clThumbUpView.isVisible = discussion.isAnswerable.not()
                tvThumbUp.text = discussion.upVotes.toString()
                llImages.fullscreenImageView(discussion.responders)
                ivQuestionImg.isVisible = !discussion.image.isNullOrBlank()
                // Visibility is set on every bind because recycled views may still hold an earlier
                // item's state.
                if (!discussion.image.isNullOrBlank()) ivQuestionImg.loadImage(discussion.image)
                // Answerable questions join two plural strings with a space, picked by
                // responseCount and locationCount, for example 3 people and 2 cities. Others get a
                // fixed upvotes label.
                tvBottomComment.text = if(discussion.isAnswerable) root.context.resources.getQuantityString(
                    R.plurals.question_people_data, discussion.responseCount.toInt(), discussion.responseCount.toInt()) + " " +
                        root.context.resources.getQuantityString(
                            R.plurals.question_cities_data, discussion.locationCount.toInt(), discussion.locationCount.toInt())
                else root.context.getString(R.string.question_upvotes)
                // Listeners are set again on each bind so a recycled holder acts on the item it
                // currently shows.
                root.setOnClickListener { if(discussion.isAnswerable) onClickCard(discussion.id) }
                // The counter text changes right away from the changed model, before onReact is
                // called.
                clThumbUpView.setOnClickListener { tvThumbUp.text = reactUp(discussion).toString(); discussion.onReact(Reaction.UP) }
                clThumbDownView.setOnClickListener { tvThumbDown.text = reactDown(discussion).toString(); discussion.onReact(Reaction.DOWN) }

            }
        }
    }

    companion object {
        /**
         * Items match by id. Their contents match when the models are equal under ==.
         */
        val QUESTION_DIFFUTIL = object : DiffUtil.ItemCallback<DiscussionModel>() {
            override fun areContentsTheSame(oldItem: DiscussionModel, newItem: DiscussionModel): Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: DiscussionModel, newItem: DiscussionModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
