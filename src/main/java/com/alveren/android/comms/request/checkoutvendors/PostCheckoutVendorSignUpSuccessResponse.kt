/*
 * Success response type for vendor sign-up, declaring no properties of its own.
 */
package com.alveren.android.comms.request.checkoutvendors

import com.alveren.comms.interfaces.SuccessResponse

class PostCheckoutVendorSignUpSuccessResponse(): SuccessResponse {
}
