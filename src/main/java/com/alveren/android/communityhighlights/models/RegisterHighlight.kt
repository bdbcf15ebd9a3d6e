/*
 * Gson mapping of a highlight's JSON record without its screens. The class is not Parcelable.
 */
package com.alveren.android.communityhighlights.models

import com.google.gson.annotations.SerializedName

/**
 * It uses the same JSON keys as CommunityHighlight, so one payload can fill either class.
 */
data class RegisterHighlight(
    @SerializedName("id") val highlightId: String,
    @SerializedName("date") val date: String,
    @SerializedName("category") val category: String,
    @SerializedName("action") val actionFeature: String,
    @SerializedName("views") val numViews: Int,
    @SerializedName("completion") val completionViews: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
