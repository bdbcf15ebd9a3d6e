// Stand-in for Readium's Locator (org.readium.r2:r2-shared, not served): a place in a publication,
// the resource's href and media type plus where in it, written to and read from JSON.
package org.readium.r2.shared.publication

import org.json.JSONArray
import org.json.JSONObject

data class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val locations: Locations = Locations()
) {

    /**
     * Where in the resource: fragment ids, the progression through the resource (0 to 1), the
     * position in the whole publication (from 1) and the progression through the publication.
     */
    data class Locations(
        val fragments: List<String> = emptyList(),
        val progression: Double? = null,
        val position: Int? = null,
        val totalProgression: Double? = null
    ) {
        fun toJSON(): JSONObject = JSONObject().apply {
            if (fragments.isNotEmpty()) put("fragments", JSONArray(fragments))
            progression?.let { put("progression", it) }
            position?.let { put("position", it) }
            totalProgression?.let { put("totalProgression", it) }
        }

        companion object {
            fun fromJSON(json: JSONObject?): Locations {
                if (json == null) return Locations()
                val fragments = json.optJSONArray("fragments")
                    ?.let { array -> (0 until array.length()).map { array.getString(it) } }
                    ?: emptyList()
                return Locations(
                    fragments = fragments,
                    progression = if (json.has("progression")) json.getDouble("progression") else null,
                    position = if (json.has("position")) json.getInt("position") else null,
                    totalProgression = if (json.has("totalProgression")) json.getDouble("totalProgression") else null
                )
            }
        }
    }

    fun toJSON(): JSONObject = JSONObject().apply {
        put("href", href)
        put("type", type)
        title?.let { put("title", it) }
        put("locations", locations.toJSON())
    }

    companion object {
        /** Null when the JSON has no href or type. */
        fun fromJSON(json: JSONObject?): Locator? {
            val href = json?.optString("href")
            if (json == null || href.isNullOrEmpty() || !json.has("type")) return null
            return Locator(
                href = href,
                type = json.getString("type"),
                title = if (json.has("title")) json.getString("title") else null,
                locations = Locations.fromJSON(json.optJSONObject("locations"))
            )
        }
    }
}
