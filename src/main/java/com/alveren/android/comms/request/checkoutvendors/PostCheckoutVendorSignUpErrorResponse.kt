/*
 * Error response type for vendor sign-up, adding nothing to BaseErrorResponse.
 */
package com.alveren.android.comms.request.checkoutvendors

import com.alveren.android.comms.response.BaseErrorResponse

class PostCheckoutVendorSignUpErrorResponse() : BaseErrorResponse() {
}
