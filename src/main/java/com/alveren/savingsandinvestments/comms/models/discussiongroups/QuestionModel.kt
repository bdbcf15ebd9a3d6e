/*
 * Bundles a question's text, an optional image Uri and its list of QuestionTag entries.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

import android.net.Uri
import java.util.ArrayList

data class QuestionModel (
    val question : String,
    val image : Uri?,
    val tags : ArrayList<QuestionTag>
)
