/*
 * Empty success type for a review-comment post; it carries no fields.
 */
package com.alveren.android.comms.request.reviews

import com.alveren.comms.interfaces.SuccessResponse

class PostReviewCommentSuccessResponse : SuccessResponse {
}
