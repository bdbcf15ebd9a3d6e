/*
 * Error type that a failed questions request is parsed into.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.responses.BaseErrorResponse

class GetFacesDataErrorResponse: BaseErrorResponse()
