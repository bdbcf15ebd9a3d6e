/*
 * Parsed success body of the highlights fetch: a status string plus the list of highlights under
 * the data key.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

data class GetCommunityHighlightsSuccessResponse (
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<CommunityHighlight>) : SuccessResponse
