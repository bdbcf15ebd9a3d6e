/*
 * Immutable model of one screen within a highlight; Gson fills it from JSON through the serialized
 * names, and Parcelable lets it pass between Android components.
 */
package com.alveren.android.communityhighlights.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Screen(
    @SerializedName("id") val screenId: String,
    @SerializedName("highlight_id") val highlightId: String,
    @SerializedName("type") val screenType: String,
    @SerializedName("content") val screenContent: String,
    @SerializedName("views") val screenViews: Int,
    @SerializedName("action") val actionFeature: String?
) : Parcelable
