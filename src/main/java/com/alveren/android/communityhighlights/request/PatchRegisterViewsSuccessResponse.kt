/*
 * Parsed success body of the view registration call: a status string and a single
 * RegisterHighlight under data.
 */
package com.alveren.android.communityhighlights.request

import com.alveren.android.communityhighlights.models.RegisterHighlight
import com.alveren.comms.interfaces.SuccessResponse
import com.google.gson.annotations.SerializedName

data class PatchRegisterViewsSuccessResponse (
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: RegisterHighlight) : SuccessResponse
