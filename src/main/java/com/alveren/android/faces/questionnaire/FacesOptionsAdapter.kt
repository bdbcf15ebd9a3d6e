/*
 * Shows survey options as a list. onCreateViewHolder inflates a row and gives each holder the
 * adapter's click callback, and onBindViewHolder fetches the item for the position. The holder
 * remembers that item, so a tap reports whichever option is currently bound.
 */
package com.alveren.android.faces.questionnaire

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alveren.android.databinding.ItemFacesOptionBinding
import com.alveren.surveyengine.models.SurveyOption

class FacesOptionsAdapter(private val clickListener: (option: SurveyOption) -> Unit
) : ListAdapter<SurveyOption, FacesOptionsAdapter.FacesOptionViewHolder>(
    FacesOptionsCallback) {

    override fun onBindViewHolder(holder: FacesOptionViewHolder, position: Int) {
        val option: SurveyOption = getItem(position)
        holder.bind(option)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacesOptionViewHolder {
        // attachToParent is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        val binding = ItemFacesOptionBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return FacesOptionViewHolder(binding,clickListener)
    }

    class FacesOptionViewHolder(
        private val binding: ItemFacesOptionBinding,
        clickListener: (option: SurveyOption) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the first bind, then replaced on each rebind as the holder is recycled for
         * other positions.
         */
        private var option: SurveyOption? = null

        init {
            // Set once per holder, not per bind, so it reads the option field at tap time.
            binding.root.setOnClickListener {
                // A tap before any bind reports nothing.
                option?.let { clickListener.invoke(it) }
            }
        }

        /* Bind the option text. */
        fun bind(option: SurveyOption) {
            this.option = option
            binding.optionText.text = option.text
        }
    }
}
