/*
 * Holds one community highlight as read from JSON by Gson, with its list of screens. The class is
 * Parcelable, so a whole highlight can travel in a Bundle or Intent between Android components.
 */
package com.alveren.android.communityhighlights.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The plugin builds the parcel code from the constructor properties, so every property, each
 * Screen included, must be a type it can write.
 */
@Parcelize
data class CommunityHighlight(
    @SerializedName("id") val highlightId: String,
    @SerializedName("date") val date: String,
    @SerializedName("category") val category: String,
    @SerializedName("action") val actionFeature: String,
    @SerializedName("views") val numViews: Int,
    @SerializedName("completion") val completionViews: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("screens") val screens: List<Screen>
) : Parcelable
