/*
 * Error response type for posting a review comment; it adds nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.request.reviews

import com.alveren.android.comms.response.BaseErrorResponse

class PostReviewCommentErrorResponse : BaseErrorResponse()
