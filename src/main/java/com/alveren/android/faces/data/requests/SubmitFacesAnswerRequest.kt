/*
 * POST request that submits answers. Besides the parse classes, it returns its own class name as
 * the request tag, so every answer submission carries the same tag.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.requests.PostRequest

class SubmitFacesAnswerRequest(url: String, token: String): PostRequest<FacesAnswerSuccessResponse, FacesAnswerErrorResponse>(url, token) {
    override fun getErrorResponse(): Class<FacesAnswerErrorResponse> {
        return FacesAnswerErrorResponse::class.java
    }

    override fun getRequestTag(): String {
        return SubmitFacesAnswerRequest::class.java.name
    }

    override fun getSuccessResponse(): Class<FacesAnswerSuccessResponse> {
        return FacesAnswerSuccessResponse::class.java
    }
}
