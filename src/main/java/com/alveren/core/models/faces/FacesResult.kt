/*
 * Room entity for the faces_result table, also parsed by Gson. Personality is embedded, as is its
 * Score, so all their fields are stored as columns of this one row. Any instance built without an
 * id gets primary key 1.
 */
package com.alveren.core.models.faces

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "faces_result")
data class FacesResult(
        @SerializedName("answer_successes")
        val answer_successes: Int = 0,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("personality")
        @Embedded
        val personality: Personality,
        @PrimaryKey
        val id: Int = 1
)
