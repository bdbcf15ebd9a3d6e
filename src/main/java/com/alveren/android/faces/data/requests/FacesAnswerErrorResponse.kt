/*
 * Error type that failed answer submissions are parsed into; adds nothing to BaseErrorResponse.
 */
package com.alveren.android.faces.data.requests

import com.alveren.comms.responses.BaseErrorResponse

class FacesAnswerErrorResponse: BaseErrorResponse()
