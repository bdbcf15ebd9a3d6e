/*
 * Receives download progress: loading, downloading, then an error with an optional code, or
 * success.
 */
package com.alveren.moneybrain.reader

import com.alveren.moneybrain.requests.GetBookDataSuccessResponse

interface DownloadCallback {
    fun onLoading()
    fun onDownloading()
    fun onError(exception: Exception, errorCode: String? = null)
    fun onSuccess(response: GetBookDataSuccessResponse? = null)
}
