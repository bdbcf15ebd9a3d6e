/*
 * Error type for PostFollowDiscussionTags, adding nothing to BaseErrorResponse.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.responses.BaseErrorResponse

class FollowDiscussionTagsErrorResponse : BaseErrorResponse()
