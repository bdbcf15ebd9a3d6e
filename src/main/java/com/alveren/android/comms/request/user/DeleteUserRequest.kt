/*
 * Describes the DELETE that removes a user. It is tied to DeleteUserSuccessResponse and
 * DeleteUserErrorResponse, whose Class objects it returns to the base request. Its tag is the
 * runtime class's simple name, so a subclass would report its own name.
 */
package com.alveren.android.comms.request.user

import com.alveren.android.comms.response.user.DeleteUserErrorResponse
import com.alveren.android.comms.response.user.DeleteUserSuccessResponse
import com.alveren.comms.requests.DeleteRequest

class DeleteUserRequest(url: String, token: String) :
    DeleteRequest<DeleteUserSuccessResponse, DeleteUserErrorResponse>(url, token) {

    override fun getRequestTag(): String {
        return this::class.java.simpleName
    }

    override fun getSuccessResponse(): Class<DeleteUserSuccessResponse> {
        return DeleteUserSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<DeleteUserErrorResponse> {
        return DeleteUserErrorResponse::class.java
    }
}
