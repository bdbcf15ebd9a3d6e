/*
 * Builds requests for the reader's saved book data, each carrying an access token read from the
 * context, and passes them to the inherited call. updateBookData sends the given JSON as the body
 * of a PutRequest, and getBookData sends a BookStatusRequest with no body. Both use the listener
 * given to the constructor.
 */
package com.alveren.moneybrain.controllers

import android.content.Context
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.requests.PutRequest
import com.alveren.core.comms.controllers.BaseController
import com.alveren.core.utils.StringUtil
import com.alveren.moneybrain.requests.BookStatusRequest
import com.alveren.moneybrain.requests.PutBookDataErrorResponse
import com.alveren.moneybrain.requests.PutBookDataSuccessResponse
import com.alveren.moneybrain.requests.UpdateBookDataRequest
import com.google.gson.JsonObject

class ReaderController(
    context: Context, listener: HttpCallBackInterface,
    showDialog: Boolean = false,
    isCancelable:Boolean = false
)
    : BaseController(context, listener, showDialog,isCancelable) {

    fun updateBookData(readerProgress: JsonObject) {
        val accessToken = StringUtil.accessTokenValidator(context)

        // The update URL has one more trailing path segment than the read URL in getBookData.
        val request: PutRequest<PutBookDataSuccessResponse, PutBookDataErrorResponse> =
            UpdateBookDataRequest("https://api.bookapp.example/v1/reader/data/1",
                accessToken)

        // The progress JSON is attached here, before the request is handed to call.
        request.addJSONObject(readerProgress)

        call(request)
    }

    fun getBookData() {
        val accessToken = StringUtil.accessTokenValidator(context)

        val request =
            BookStatusRequest("https://api.bookapp.example/v1/reader/data/",
                accessToken)


        call(request)
    }

}
