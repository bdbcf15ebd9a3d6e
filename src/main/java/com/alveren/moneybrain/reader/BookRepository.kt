/*
 * Fetches the reader's book data from the server and decides which side's copy is newer.
 * getBookData starts the request through ReaderController, with this class as the callback. On
 * success it first stores purchase preferences. It then either pushes local progress and bookmarks
 * to the server or overwrites them with the server's copy. Both directions run in a new
 * Dispatchers.IO coroutine scope that no lifecycle owns.
 */
package com.alveren.moneybrain.reader

import android.content.Context
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.utils.Prefs
import com.alveren.moneybrain.controllers.ReaderController
import com.alveren.moneybrain.requests.GetBookDataErrorResponse
import com.alveren.moneybrain.requests.GetBookDataSuccessResponse
import com.alveren.moneybrain.utils.DateUtils
import com.alveren.moneybrain.utils.SharedPrefsUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookRepository(val context: Context) : HttpCallBackInterface {

    private val readerController = ReaderController(context, this)
    private val readerRepository = ReaderRepository(context)
    private val preferences: SharedPrefsUtils = SharedPrefsUtils(context)
    private val prefs = Prefs(context)

    fun getBookData() {
        readerController.getBookData()
    }
    override fun onFailure(errorResponse: ErrorResponse?) {
        when (errorResponse) {
            is GetBookDataErrorResponse -> {
                when (errorResponse.errorCode) {
                    "E202" -> {
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Only the reply to getBookData is handled. Replies of any other type, such as
     * PutBookDataSuccessResponse from updateBookData, are ignored.
     */
    override fun onSuccess(response: SuccessResponse?) {
        when (response) {
            is GetBookDataSuccessResponse -> {

                // Purchase preferences are written before the sync branch runs.
                updatePrefs(response)

                initializeData(response)

            }
        }
    }

    private fun updatePrefs(successResponse: GetBookDataSuccessResponse) {
        // Takes the five characters that end one before the last. For "abcdefghij" (length 10),
        // substring(4, 9) gives "efghi". A userId shorter than six characters gives a negative
        // start index, and substring throws.
        val userId =
            successResponse.data.userId.substring(successResponse.data.userId.length - 6,
                successResponse.data.userId.length - 1)

        prefs.setPrefsMoneyBrainPurchase(userId)

        // The same slice of the locally stored user id is compared. The purchased flag is only
        // ever set to true here, never cleared.
        if (prefs.isUserDataAvailable) {
            val id =
                prefs.userData.userId
                    .substring(
                        prefs.userData.userId
                            .length - 6,
                        prefs.userData.userId.length - 1
                    )

            if (id == userId) {
                prefs.setPrefsMoneyBrainBookPurchased(true)
            }
        }
    }

    private fun initializeData(response: GetBookDataSuccessResponse) {
        preferences.saveBookPassword(response.data.userId)

        // Only a strictly newer local time pushes upward. Equal times take the server's copy.
        if (localUpdateAfterRemoteUpdate(preferences.getUpdateTime(), response.data.readerData.updateTime)) {
            updateBookDataRemotely()
        }
        else {
            updateBookDataLocally(response)
        }
    }

    /**
     * With no local time the result is false and the server copy is applied. With a local time but
     * no remote time the result is true and local data is pushed. Otherwise both are parsed and
     * compared.
     */
    private fun localUpdateAfterRemoteUpdate(local: String?, remote: String?): Boolean {
        return when {
            local.isNullOrBlank() -> false
            remote.isNullOrBlank() -> true
            else -> {
                DateUtils.toDefaultDateFormat(local).isAfter(DateUtils.toDefaultDateFormat(remote))
            }
        }

    }

    private fun updateBookDataRemotely() {
        // The payload is built off the main thread because retrieving bookmarks goes through
        // ReaderRepository.
        CoroutineScope(Dispatchers.IO).launch {
            val lastPosition = preferences.getReaderProgress()

            val updateTime = preferences.getUpdateTime()

            val bookmarks = readerRepository.retrieveBookmarksForRemoteUpdate()

            val bookmarksJsonArray = JsonArray()

            for (bookmark in bookmarks) {
                bookmarksJsonArray.add(bookmark.toJsonObject())
            }

            // The JSON object has three keys: last_position, updated_at and bookmarks. Each
            // bookmark is converted by its own toJsonObject.
            val bookData = JsonObject().apply {
                addProperty("last_position", lastPosition)
                addProperty("updated_at", updateTime)
                add("bookmarks", bookmarksJsonArray)
            }

            readerController.updateBookData(bookData)
        }
    }

    private fun updateBookDataLocally(response: GetBookDataSuccessResponse) {
        val bookData = response.data.readerData
        val lastPosition = bookData.lastPosition

        // Progress is saved at once on the calling thread, while the bookmark rewrite runs later
        // in the background.
        preferences.saveReaderProgress(lastPosition)

        val bookmarksList = bookData.bookmarks

        CoroutineScope(Dispatchers.IO).launch{
            // Clearing and inserting share one coroutine, so inserts always follow the clear. A
            // null bookmark list leaves the local bookmarks empty.
            readerRepository.clearBookmarks()
            bookmarksList?.forEach { bookmark ->
                readerRepository.insertBookmark(bookmark.getLocator(), bookmark.description)
            }
        }
    }
}
