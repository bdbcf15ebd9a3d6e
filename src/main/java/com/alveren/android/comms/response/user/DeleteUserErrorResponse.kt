/*
 * Error response for user deletion, carrying an error string on top of BaseErrorResponse.
 */
package com.alveren.android.comms.response.user

import com.alveren.android.comms.response.BaseErrorResponse

class DeleteUserErrorResponse(val error:String) : BaseErrorResponse()
