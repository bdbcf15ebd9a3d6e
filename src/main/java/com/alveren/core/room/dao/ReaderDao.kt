/*
 * Room queries on BOOKMARKS: insert or replace by ID, delete one or all, and read every row either
 * as observable LiveData or as a plain list.
 */
package com.alveren.core.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.alveren.core.models.reader.Bookmark

@Dao
interface ReaderDao {
    /**
     * Returns the SQLite row id of the written row; a clashing ID replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBookmark(bookmark: Bookmark): Long

    @Query("DELETE FROM BOOKMARKS WHERE ID = :id")
    fun deleteBookmark(id: Long)

    @Query("SELECT * FROM BOOKMARKS")
    fun retrieveBookmarks(): LiveData<List<Bookmark>>

    @Query("SELECT * FROM BOOKMARKS")
    fun retrieveBookmarksForRemoteUpdate(): List<Bookmark>

    @Query("DELETE FROM BOOKMARKS")
    fun clearBookmarks()
}
