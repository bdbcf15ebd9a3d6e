/*
 * Room access to the faces_result table, which callers treat as holding one result.
 */
package com.alveren.core.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.alveren.core.models.faces.FacesResult

@Dao
interface FacesDao {
    /**
     * Returns null when the table is empty; with no ORDER BY, which row comes back when there are
     * several is not fixed.
     */
    @Query("SELECT  * FROM faces_result LIMIT 1")
    fun getFacesResult(): FacesResult?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(result: FacesResult)

    @Query("DELETE FROM faces_result")
    fun clearAll()
}
