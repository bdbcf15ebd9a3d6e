/*
 * Defines a PUT request for book data built from a URL and token, with its own timeout and the Put
 * success and error reply classes.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.requests.PutRequest
import com.alveren.moneybrain.utils.UPDATE_BOOK_DATA_TIMEOUT

internal class UpdateBookDataRequest(
    url: String,
    token: String
) : PutRequest<PutBookDataSuccessResponse, PutBookDataErrorResponse>(url, token) {

    /**
     * Every instance returns the same fully qualified class name as its tag.
     */
    override fun getRequestTag(): String {
        return this::class.java.name
    }

    override fun getRequestTimeoutInSeconds(): Int {
        return UPDATE_BOOK_DATA_TIMEOUT
    }

    override fun getSuccessResponse(): Class<PutBookDataSuccessResponse> {
        return PutBookDataSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<PutBookDataErrorResponse> {
        return PutBookDataErrorResponse::class.java
    }
}
