/*
 * Builds the vendor sign-up request for one business and hands it to BaseController's call,
 * passing the constructor's loader and cancel flags straight to the base class.
 */
package com.alveren.android.comms.controller

import android.content.Context

import com.alveren.android.comms.request.checkoutvendors.PostCheckoutVendorSignUp
import com.alveren.android.utils.StringUtil
import com.alveren.comms.interfaces.HttpCallBackInterface

class CheckoutVendorController(
    context: Context, callbackInterface: HttpCallBackInterface, showLoader: Boolean, isCancelable: Boolean
) : BaseController(context, callbackInterface, showLoader, isCancelable) {

    fun signUpWithVendors(businessId: String) {
        val url: String = "https://api.paysite.example/v1/checkout/loyalty/vendor/" + businessId
        // The business id is appended to the fixed endpoint path as is, so an id of 42 ends the
        // path in /vendor/42. The token comes from StringUtil.accessTokenValidator().
        val postCheckoutVendorSignUp  = PostCheckoutVendorSignUp(url, StringUtil.accessTokenValidator())
        call(postCheckoutVendorSignUp)
    }
}
