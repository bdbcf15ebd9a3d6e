package com.alveren.android.faces.data.requests

import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.models.faces.Personality
import com.google.gson.annotations.SerializedName

/**
 * The stored FACES result of the user: the personality under "data".
 */
data class GetFacesResultSuccessResponse(
    @SerializedName("data")
    val data: Personality,
    @SerializedName("status")
    val status: String
): SuccessResponse
