/*
 * Error body type for the highlights fetch, adding nothing to its base.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.android.comms.response.BaseErrorResponse

class GetCommunityHighlightsErrorResponse : BaseErrorResponse()
