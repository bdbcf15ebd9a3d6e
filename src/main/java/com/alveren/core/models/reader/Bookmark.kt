/*
 * Stores a reader bookmark as a Room row in BOOKMARKS and also as a Gson-serializable object. The
 * position in the publication is kept as JSON text in location, and getLocator turns it back into
 * a Readium Locator together with href and type. toJsonObject writes the same lowercase keys that
 * the SERIALIZED_* constants give to Gson.
 */
package com.alveren.core.models.reader

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import org.json.JSONObject
import org.readium.r2.shared.publication.Locator

@Entity(tableName = Bookmark.TABLE_NAME)
data class Bookmark(
    @PrimaryKey
    @SerializedName(SERIALIZED_ID)
    @ColumnInfo(name = ID)
    var id: Long? = null,

    @SerializedName(SERIALIZED_LOCATION)
    @ColumnInfo(name = LOCATION)
    val location: String,

    @SerializedName(SERIALIZED_DESCRIPTION)
    @ColumnInfo(name = BOOKMARK_DESCRIPTION)
    val description: String,

    @SerializedName(SERIALIZED_HREF)
    @ColumnInfo(name = BOOKMARK_HREF)
    val resourceHref: String,

    @SerializedName(SERIALIZED_TYPE)
    @ColumnInfo(name = BOOKMARK_TYPE)
    val resourceType: String
) {

    /**
     * location must parse as a JSON object, or the JSONObject constructor throws JSONException;
     * the returned Locator carries only href, type and locations.
     */
    fun getLocator() = Locator(
        href = resourceHref,
        type = resourceType,
        locations = Locator.Locations.fromJSON(JSONObject(location))
    )

    /**
     * A null id is written as JSON null, because Gson's addProperty stores null Numbers as
     * JsonNull.
     */
    fun toJsonObject(): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", this.id)
        jsonObject.addProperty("location", this.location)
        jsonObject.addProperty("description", this.description)
        jsonObject.addProperty("href", this.resourceHref)
        jsonObject.addProperty("type", this.resourceType)
        return jsonObject
    }

    /**
     * Column names are uppercase and JSON keys lowercase, so database and JSON field names differ
     * for every property.
     */
    companion object {
        const val ID = "ID"
        const val LOCATION = "LOCATION"
        const val BOOKMARK_DESCRIPTION = "DESCRIPTION"
        const val BOOKMARK_HREF = "HREF"
        const val BOOKMARK_TYPE = "TYPE"
        const val SERIALIZED_ID = "id"
        const val SERIALIZED_LOCATION = "location"
        const val SERIALIZED_DESCRIPTION = "description"
        const val SERIALIZED_TYPE = "type"
        const val SERIALIZED_HREF = "href"

        const val TABLE_NAME = "BOOKMARKS"
    }
}
