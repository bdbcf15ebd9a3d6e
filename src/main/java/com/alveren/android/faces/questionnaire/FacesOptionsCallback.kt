package com.alveren.android.faces.questionnaire

import androidx.recyclerview.widget.DiffUtil
import com.alveren.surveyengine.models.SurveyOption

/**
 * Tells the options list which rows changed between two questions: the same option id is the same
 * row, and its text decides whether it must be redrawn.
 */
object FacesOptionsCallback : DiffUtil.ItemCallback<SurveyOption>() {

    override fun areItemsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SurveyOption, newItem: SurveyOption): Boolean =
        oldItem.id == newItem.id && oldItem.text == newItem.text
}
