/*
 * Error reply type for BookStatusRequest; adds nothing to BaseErrorResponse.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.responses.BaseErrorResponse

internal class GetBookDataErrorResponse : BaseErrorResponse()
