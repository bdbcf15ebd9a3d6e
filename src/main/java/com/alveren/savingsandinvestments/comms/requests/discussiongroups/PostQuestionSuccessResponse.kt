/*
 * Success result of PostQuestionRequest, carrying a status string alongside QuestionData.
 */
package com.alveren.savingsandinvestments.comms.requests.discussiongroups

import com.alveren.comms.interfaces.SuccessResponse

data class PostQuestionSuccessResponse(
    val status: String,
    val data: QuestionData
): SuccessResponse
