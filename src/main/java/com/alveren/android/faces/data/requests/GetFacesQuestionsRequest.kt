/*
 * GET request for the faces questions. The two overrides tell the base request which classes to
 * parse the success and error bodies into.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.requests.GetRequest

class GetFacesQuestionsRequest(url: String, token: String): GetRequest<GetFacesDataSuccessResponse, GetFacesDataErrorResponse>(url, token) {
    override fun getErrorResponse(): Class<GetFacesDataErrorResponse> {
        return GetFacesDataErrorResponse::class.java
    }

    override fun getSuccessResponse(): Class<GetFacesDataSuccessResponse> {
        return GetFacesDataSuccessResponse::class.java
    }
}
