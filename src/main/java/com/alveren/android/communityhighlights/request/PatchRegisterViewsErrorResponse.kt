/*
 * Error body type for the view registration call, adding nothing to its base.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.android.comms.response.BaseErrorResponse

class PatchRegisterViewsErrorResponse : BaseErrorResponse()
