/*
 * Holds a tag's text and selection flags, plus callbacks for follow toggles and tag clicks.
 */
package com.alveren.savingsandinvestments.comms.models.discussiongroups

data class DiscussionTag(
    val tag : String?,
    var isSelected : Boolean = false,
    var isDefault : Boolean = false,
    val onClickFollow : (Boolean) -> Unit,
    val onClick : (String) -> Unit
)
