/*
 * Defines a GET request built from a URL and token, which reads successful and failed replies as
 * GetBookDataSuccessResponse and GetBookDataErrorResponse.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.requests.GetRequest

internal class BookStatusRequest(
    url: String,
    token: String
) : GetRequest<GetBookDataSuccessResponse, GetBookDataErrorResponse>(url, token) {
    override fun getSuccessResponse(): Class<GetBookDataSuccessResponse> {
        return GetBookDataSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<GetBookDataErrorResponse> {
        return GetBookDataErrorResponse::class.java
    }
}
