/*
 * Error body type for gamification levels, adding nothing to BaseErrorResponse.
 */
package com.alveren.core.comms.requests

import com.alveren.comms.responses.BaseErrorResponse

class GetGamificationLevelsErrorResponse(): BaseErrorResponse()
