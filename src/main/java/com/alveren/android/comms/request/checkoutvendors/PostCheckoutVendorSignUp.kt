/*
 * A PostRequest that names the two sign-up response classes as its success and error types. Its
 * request tag is the class's simple name, so every instance shares one tag.
 */
package com.alveren.android.comms.request.checkoutvendors

import com.alveren.comms.requests.PostRequest

class PostCheckoutVendorSignUp(url: String, token: String):
        PostRequest<PostCheckoutVendorSignUpSuccessResponse, PostCheckoutVendorSignUpErrorResponse>(url,token) {

    override fun getSuccessResponse(): Class<PostCheckoutVendorSignUpSuccessResponse> {
        return PostCheckoutVendorSignUpSuccessResponse::class.java
    }

    override fun getErrorResponse(): Class<PostCheckoutVendorSignUpErrorResponse> {
        return PostCheckoutVendorSignUpErrorResponse::class.java
    }

    override fun getRequestTag(): String {
        return javaClass.simpleName
    }
}
