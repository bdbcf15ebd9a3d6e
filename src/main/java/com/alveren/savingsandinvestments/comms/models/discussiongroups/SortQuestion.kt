package com.alveren.savingsandinvestments.comms.models.discussiongroups

/**
 * Four sort choices with no attached values, so toString gives the uppercase constant names.
 */
enum class SortQuestion {
    RECENTLY_ANSWERED,
    RECENTLY_ASKED,
    MOST_DISCUSSED,
    NEEDS_ANSWER

}
