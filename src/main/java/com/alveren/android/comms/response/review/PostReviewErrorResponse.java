/*
 * Adds nothing to BaseErrorResponse; its type marks a failed review post.
 */
package com.alveren.android.comms.response.review;

import com.alveren.android.comms.response.BaseErrorResponse;

public class PostReviewErrorResponse extends BaseErrorResponse {

}
