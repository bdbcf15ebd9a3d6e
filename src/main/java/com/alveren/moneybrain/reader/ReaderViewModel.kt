/*
 * Holds the reader screen's state: it opens a book file through the Readium streamer, registers
 * the publication with the local server to get its URL, and exposes readiness, stream errors and
 * the current location as LiveData. The streamer and server fields must be assigned before
 * streamBook runs, and publication and url are usable only once initializedResources turns true.
 * Progress is kept in shared preferences as the locator's JSON text.
 */
package com.alveren.moneybrain.reader

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alveren.core.models.reader.Bookmark
import com.alveren.moneybrain.utils.DateUtils
import com.alveren.moneybrain.utils.SharedPrefsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.streamer.Streamer
import org.readium.r2.streamer.server.Server
import java.io.File
import java.net.URL

class ReaderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Must be assigned by the owner before streamBook; as a lateinit field, reading it earlier
     * throws.
     */
    lateinit var streamer: Streamer
    lateinit var publication: Publication
    lateinit var server: Server
    lateinit var url: URL

    private val repository = ReaderRepository(application)
    private val preferences = SharedPrefsUtils(application)

    private val _initializedResources = MutableLiveData(false)
    val initializedResources: LiveData<Boolean> = _initializedResources

    private val _streamError = MutableLiveData<Throwable>()
    val streamError: LiveData<Throwable> = _streamError

    private val _currentLocation = MutableLiveData<Locator>()
    val currentLocation: LiveData<Locator> = _currentLocation

    /**
     * Restores only when a non-empty JSON string was saved, and goes through setLocation, so it
     * must run on the main thread.
     */
    fun restoreProgress() {
        val locationJson = preferences.getReaderProgress()
        if (locationJson.isNotEmpty()) {
            val locator = Locator.fromJSON(JSONObject(locationJson))
            setLocation(locator!!)
        }
    }

    fun saveProgress() {
        // With no current location nothing is stored.
        val progression = currentLocation.value?.toJSON()?.toString() ?: return
        preferences.saveReaderProgress(progression)
    }

    fun deleteBookmark(id: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteBookmark(id)
    }

    fun insertBookmark(locator: Locator, description: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insertBookmark(locator, description)
    }

    fun retrieveBookmarks(): LiveData<List<Bookmark>> = repository.retrieveBookmarks()

    /**
     * Stores the current time as text in the format DateUtils.toDefaultStringFormat produces.
     */
    fun saveTime() {
        val now = DateTime.now()
        preferences.saveUpdateTime(DateUtils.toDefaultStringFormat(now))
    }

    /**
     * Assigns value directly, so callers must be on the main thread; both restoreProgress and the
     * table of contents route through here.
     */
    fun setLocation(locator: Locator) {
        _currentLocation.value = locator
    }

    /**
     * Runs on the IO dispatcher, so results reach observers through postValue; a failed open posts
     * the error and leaves publication and url unset.
     */
    fun streamBook(book: File) {
        viewModelScope.launch(Dispatchers.IO) {

            val asset = FileAsset(book)

            val streamerResult = streamer.open(
                asset = asset,
                allowUserInteraction = true
            )

            if (streamerResult.isFailure) {
                _streamError.postValue(streamerResult.exceptionOrNull())
            }

            if (streamerResult.isSuccess) {
                publication = streamerResult.getOrThrow()
                url = server.addPublication(
                    publication = publication,
                    userPropertiesFile = null
                )!!
                // Posted only after publication and url are assigned, so observers can read both
                // once this turns true.
                _initializedResources.postValue(true)
            }

            // NOTE: Do we want to get rid of the book after processing? We could prompt the user first.
            book.delete()
        }
    }
}
