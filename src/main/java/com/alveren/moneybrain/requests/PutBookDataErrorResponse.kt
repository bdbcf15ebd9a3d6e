/*
 * Error reply type for UpdateBookDataRequest; adds nothing to BaseErrorResponse.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.responses.BaseErrorResponse

internal class PutBookDataErrorResponse : BaseErrorResponse()
