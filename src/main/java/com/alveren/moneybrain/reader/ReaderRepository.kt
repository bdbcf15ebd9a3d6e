/*
 * Persists reader bookmarks through the Room ReaderDao taken from ReachDatabase. Inserts flatten a
 * Readium Locator into a Bookmark record, while reads return either observable LiveData or a
 * one-shot list for remote updating. Most calls are suspend functions that run in the caller's
 * scope; clearBookmarks alone launches its own IO-dispatcher coroutine.
 */
package com.alveren.moneybrain.reader

import android.content.Context
import androidx.lifecycle.LiveData
import com.alveren.core.models.reader.Bookmark
import com.alveren.core.room.dao.ReaderDao
import com.alveren.core.room.db.ReachDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Locator

class ReaderRepository(context: Context) {
    private val readerDao: ReaderDao = ReachDatabase.getDatabase(context).readerDao()

    /**
     * Serialises the locator's locations to a JSON string and stores href and type alongside them;
     * returns whatever the DAO's insert yields.
     */
    suspend fun insertBookmark(locator: Locator, description: String): Long {
        val bookmark = Bookmark(
            location = locator.locations.toJSON().toString(),
            description = description,
            resourceHref = locator.href,
            resourceType = locator.type
        )
        return readerDao.insertBookmark(bookmark)
    }

    fun clearBookmarks() {
        // Returns immediately, so the caller cannot tell when the clear finishes or whether it
        // failed.
        CoroutineScope(Dispatchers.IO).launch { readerDao.clearBookmarks() }
    }

    suspend fun deleteBookmark(bookmarkId: Long) {
        readerDao.deleteBookmark(bookmarkId)
    }

    fun retrieveBookmarks(): LiveData<List<Bookmark>> = readerDao.retrieveBookmarks()

    suspend fun retrieveBookmarksForRemoteUpdate(): List<Bookmark> {
        return readerDao.retrieveBookmarksForRemoteUpdate()
    }
}
