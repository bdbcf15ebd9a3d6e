/*
 * Error type for PostQuestionRequest, inheriting everything from BaseErrorResponse unchanged.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.responses.BaseErrorResponse

class PostQuestionErrorResponse : BaseErrorResponse()
