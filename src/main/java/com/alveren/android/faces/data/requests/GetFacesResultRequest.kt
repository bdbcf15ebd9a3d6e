/*
 * GET request for the faces result. The two overrides tell the base request which classes to parse
 * the success and error bodies into.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.requests.GetRequest

class GetFacesResultRequest(url: String, token: String): GetRequest<GetFacesResultSuccessResponse, GetFacesResultErrorResponse>(url, token) {
    override fun getErrorResponse(): Class<GetFacesResultErrorResponse> {
        return GetFacesResultErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetFacesResultSuccessResponse> {
        return GetFacesResultSuccessResponse::class.java
    }
}
