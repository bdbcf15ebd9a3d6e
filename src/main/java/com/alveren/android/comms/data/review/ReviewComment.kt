/*
 * A review comment that Gson maps from snake_case JSON keys, made Parcelable so it can pass
 * between Android components. The Parcel constructor and writeToParcel must read and write the
 * seven strings in the same order. dateSince turns the created_at text into a Date.
 */
package com.alveren.android.comms.data.review

import android.os.Parcel
import android.os.Parcelable

import com.alveren.core.utils.AppUtils
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class ReviewComment(
    val id: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("profile_image") val profileImage: String?,
    @SerializedName("activity_id") val activityId: String?,
    val comment: String?,
    @SerializedName("created_at") val createdAt: String?
) : Parcelable {
    /**
     * Reads the fields in declaration order, matching writeToParcel. Reordering either side would
     * shift every value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Parses createdAt as UTC in the yyyy-MM-dd HH:mm:ss pattern. A null createdAt gives null, and
     * text that fails to parse falls back to AppUtils.getCalEarliestDay() instead of throwing.
     */
    fun dateSince(): Date?{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try{
            date = if (createdAt != null) sdf.parse(createdAt) else null
        }catch (e:ParseException){
            date = AppUtils.getCalEarliestDay().getTime()
            e.printStackTrace()
        }
        return date
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(fullName)
        parcel.writeString(profileImage)
        parcel.writeString(activityId)
        parcel.writeString(comment)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewComment> {
        override fun createFromParcel(parcel: Parcel): ReviewComment {
            return ReviewComment(parcel)
        }

        override fun newArray(size: Int): Array<ReviewComment?> {
            return arrayOfNulls(size)
        }
    }
}
