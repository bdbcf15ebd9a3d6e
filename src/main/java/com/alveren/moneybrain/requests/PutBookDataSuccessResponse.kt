/*
 * Success reply type for UpdateBookDataRequest, declaring no fields.
 */
package com.alveren.moneybrain.requests

import com.alveren.comms.interfaces.SuccessResponse

internal class PutBookDataSuccessResponse : SuccessResponse
